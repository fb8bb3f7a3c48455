// Stand-in for the AgentWeb class that the project's own com/just/agentweb/ak.java extends under the
// library's obfuscated name bb (a WebViewClient that wraps another one; AgentWeb is not served here).
// Only the members ak uses: the constructor taking the wrapped client and a(client), which replaces it.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class bb extends WebViewClient {

    private WebViewClient delegate;

    bb(WebViewClient delegate) {
        this.delegate = delegate;
    }

    void a(WebViewClient delegate) {
        this.delegate = delegate;
    }
}
