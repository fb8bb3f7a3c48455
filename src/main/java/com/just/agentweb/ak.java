/*
 * Links clients into a chain. Each may hold a parent ak, set through the constructor or a(ak),
 * which also passes it to a(WebViewClient); b returns that parent.
 */
package com.just.agentweb;

import android.webkit.WebViewClient;

public class ak extends bb {


    private String b = getClass().getSimpleName();
    private ak a;

    protected ak() {
        super(null);
    }

    protected ak(WebViewClient webViewClient) {
        super(webViewClient);
    }

    ak(ak parent) {
        super(parent);
        this.a = parent;

    }

    final ak a(ak parent) {
        a((WebViewClient) parent);
        a = parent;
        return parent;
    }

    final ak b() {
        return a;
    }




    @Override
    final void a(WebViewClient webViewClient) {
        super.a(webViewClient);
    }


}
