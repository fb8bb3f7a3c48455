// Stand-in for com.just.agentweb.AgentWebConfig (AgentWeb, not served here), written from the app's callers:
// cookie sync into the WebView cookie store, removing all cookies, clearing the WebView disk cache, and
// WEBVIEW_TYPE, the kind of WebView in use, which the project's own ae reads.
package com.just.agentweb;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

public class AgentWebConfig {

    /** 1: the plain android.webkit.WebView that this stand-in uses (ae skips its own check only for 2). */
    public static int WEBVIEW_TYPE = 1;

    /** Sets each "name=value" pair of a "a=1;b=2;" string as a cookie for url, then writes the store. */
    public static void syncCookie(String url, String cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String pair : cookies.split(";")) {
            if (!TextUtils.isEmpty(pair.trim())) {
                cookieManager.setCookie(url, pair.trim());
            }
        }
        flush(cookieManager);
    }

    public static void removeAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
        flush(cookieManager);
    }

    /** Clears the disk cache shared by the app's WebViews. Call on the main thread. */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }

    private static void flush(CookieManager cookieManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }
}
