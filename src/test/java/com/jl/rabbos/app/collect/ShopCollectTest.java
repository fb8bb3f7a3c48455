/*
 * Opens favourites through the fourth home tab and switches to Favourite stores. After the server
 * reset the demo user follows Lumen Home and Maple Studio there.
 */
package com.jl.rabbos.app.collect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the favourites screen's second page lists the followed stores and cancels one. */
@RunWith(RobolectricTestRunner.class)
public class ShopCollectTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void followedStoresListAndCancel() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.back();
        host.click(host.current().getResources().getStringArray(com.jl.rabbos.R.array.home_tabs)[3]);
        host.scrollTo("My favourites");
        host.click("My favourites");
        host.click("Favourite stores");
        assertTrue(host.screen().contains("[tv_name] Lumen Home"));

        // Tapping the first row's cancel control must remove Lumen Home and keep Maple Studio, so
        // only that row goes.
        host.click("linear_cancel", 1);
        assertFalse(host.screen().contains("Lumen Home"));
        assertTrue(host.screen().contains("[tv_name] Maple Studio"));
    }
}
