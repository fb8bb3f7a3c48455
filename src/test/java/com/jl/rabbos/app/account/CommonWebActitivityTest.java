/*
 * Robolectric test that logs in, opens the coupons page from Me, and then calls JsBridge methods
 * directly, as the page's script would. Each call is followed by settle or pass and a check of the
 * screen, toast or loaded URL it should produce. The bridge is taken from the web view's interface
 * registered as "android", and is fetched again after the reload events.
 */
package com.jl.rabbos.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.ViewGroup;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;
import com.jl.rabbos.utils.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web screen and its bridge, driven as the coupons page would call them. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActitivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void pageCallsReachTheRightScreens() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.scrollTo("Coupons");
        host.click("Coupons");
        JsBridge bridge = bridge(host);

        bridge.storage("", "Empty"); // a link without an address opens an empty page, not a crash
        // Lets queued work run before the current screen is checked.
        host.settle();
        assertEquals(CommonWebActitivity.class, host.current().getClass());
        host.find("Empty", 1);
        host.back();

        // An order or login event reloads the page in its one web view.
        RxBus.getInstance().post(new Containers.Unit());
        RxBus.getInstance().post(new Containers.Unit());
        host.settle();
        // Two events in a row must still leave exactly one child in the container.
        assertEquals(1, ((ViewGroup) host.find("mContainer", 1)).getChildCount());
        // Fetched again after the reload events rather than reusing the earlier reference.
        bridge = bridge(host);

        bridge.alipayment_app("order_sn=1", ShopServer.baseUrl() + "/pay/notify"); // Alipay answers unpaid
        host.pass(0.5);
        // The expected text comes from the app's string resource, so the check holds in any
        // language.
        assertEquals(host.current().getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());

        bridge.featureProduct("1", "Dresses", "/event/summer");
        host.settle();
        // Only the path is compared; the scheme and host of the loaded URL are not checked.
        assertEquals("/event/summer", Uri.parse(shadowOf(HelpCenterAcitivityTest.web(host)).getLastLoadedUrl()).getPath());
        host.back();

        // goIndexHome(0) must return to MainActivity with the first tab selected.
        bridge(host).goIndexHome(0);
        host.settle();
        assertEquals(0, ((MainActivity) host.current()).mTabLayout.getCurrentTab());
    }

    private static JsBridge bridge(AppHost host) {
        // "android" is the name under which the web screen adds the bridge to its web view.
        return (JsBridge) shadowOf(HelpCenterAcitivityTest.web(host)).getJavascriptInterface("android");
    }
}
