// Stand-in for the AgentWeb class that the project's own com/just/agentweb/ad.java extends under the
// library's obfuscated name k (its base for calling JavaScript in a WebView; AgentWeb is not served here).
// Only the members ad uses: the WebView constructor and a(script, callback), which runs the script in the
// WebView and hands its result to the callback.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class k {

    private final WebView webView;

    protected k(WebView webView) {
        this.webView = webView;
    }

    public void a(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }
}
