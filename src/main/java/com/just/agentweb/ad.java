/*
 * Makes script calls through a(script, callback) always reach the superclass implementation on the
 * main thread. A call from another thread is posted to a Handler bound to the main looper, and
 * re-enters a there.
 */
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class ad extends k {

    private Handler c = new Handler(Looper.getMainLooper());

    private WebView b;

    private ad(WebView webView) {
        super(webView);
        this.b = webView;
    }

    public static ad a(WebView view) {
        return new ad(view);
    }


    private void b(final String script, final ValueCallback callback) {
        c.post(new Runnable() {
            @Override
            public void run() {
                ad.this.a(script, callback);
            }
        });
    }


    @Override
    public void a(final String script, final ValueCallback<String> callback) {
        // On the main thread the call goes straight to the superclass, which stops the re-posted
        // Runnable from looping back into b.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            b(script, callback);
        } else {
            super.a(script, callback);
        }

    }


}
