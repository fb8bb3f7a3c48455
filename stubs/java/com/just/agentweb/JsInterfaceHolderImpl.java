// Part of the stand-in for AgentWeb (not served here): what AgentWeb.getJsInterfaceHolder() returns. It
// builds on the project's own ae (the library's base holder, in the app's sources): addJavaObject adds
// an object to the WebView as a JavaScript interface under a name, after ae's checks.
package com.just.agentweb;

import android.webkit.WebView;

public class JsInterfaceHolderImpl extends ae {

    private final WebView webView;

    JsInterfaceHolderImpl(WebView webView, AgentWeb.SecurityType securityType) {
        super(securityType);
        this.webView = webView;
    }

    public JsInterfaceHolderImpl addJavaObject(String name, Object object) {
        if (!a()) {
            // Strict check on an old WebView: no JavaScript interface is added at all.
            return this;
        }
        if (!a(object)) {
            throw new IllegalArgumentException(object.getClass().getName()
                    + " has no @JavascriptInterface method to add as \"" + name + "\"");
        }
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
