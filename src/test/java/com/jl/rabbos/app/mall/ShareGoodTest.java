/*
 * Opens a product from the home feed, taps its share-to-earn button, and checks that the latest
 * toast carries the share service's answer for WEIXIN.
 */
package com.jl.rabbos.app.mall;

import static org.junit.Assert.assertEquals;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 15: sharing a good from its detail goes out through the share service, whose answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class ShareGoodTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void shareReachesTheShareService() {
        AppHost host = new AppHost().toMain();
        host.scrollListTo("recycler_home", "Linen Midi Dress");
        host.click("Linen Midi Dress");

        host.click("tv_share_earn_money");
        // ShadowToast gives the text of the last toast Robolectric recorded, so the check does not
        // depend on the toast still being on screen.
        assertEquals("sharing to WEIXIN is not available in this build", ShadowToast.getTextOfLatestToast());
    }
}
