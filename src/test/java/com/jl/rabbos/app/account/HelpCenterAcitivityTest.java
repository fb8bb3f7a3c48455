/*
 * Logs in, opens the help centre from the Me tab and checks, row by row, the URL the web screen
 * loads; then it calls the page's bridge object to rename the screen. ShopServer is started and
 * reset before the test, so each run sees the same data. The loop relies on back returning to the
 * help centre list after each page. The web method finds the screen's WebView by walking the
 * current activity's view tree.
 */
package com.jl.rabbos.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;
import com.jl.rabbos.utils.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 28: each help centre row opens its page in the web screen, whose page talks to the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterAcitivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void opensEachHelpPage() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.scrollTo("Help centre");
        host.click("Help centre");
        // Each pair holds a row's visible label and the page name expected in the loaded path as
        // /about/<name>.html.
        String[][] rows = {{"About us", "aboutus"}, {"Privacy policy", "privacypolicy"}, {"Terms", "termsconditions"},
                {"Site map", "refundspolicy"}, {"Password FAQs", "passwordfaqs"}, {"Order FAQs", "orderfaqs"},
                {"Shipping FAQs", "shipmentfaqs"}, {"Contact us", "contactus"}};
        for (String[] row : rows) {
            host.click(row[0]);
            // Robolectric's shadow keeps the last URL given to the WebView, and parsing it lets
            // the path and the platform parameter be checked apart, so other query parameters
            // don't matter.
            Uri page = Uri.parse(shadowOf(web(host)).getLastLoadedUrl());
            assertEquals("/about/" + row[1] + ".html", page.getPath());
            assertEquals("Android", page.getQueryParameter("platform"));
            host.back();
        }

        host.click("Contact us");
        ((JsBridge) shadowOf(web(host)).getJavascriptInterface("android")).changeTitle("Write to us");
        host.settle();
        host.find("Write to us", 1);
    }

    static WebView web(AppHost host) {
        return find(host.current().getWindow().getDecorView());
    }

    /**
     * Searches depth first and returns the first WebView met, or null when the tree holds none; a
     * view that is not a ViewGroup fails the loop's instanceof check and ends it at once.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = find(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }
}
