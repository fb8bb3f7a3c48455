/*
 * Searches for sneakers and puts the found good on the wishlist from its detail page. It then
 * backs out to the home tabs and checks that favourites lists the good and can cancel it in edit
 * mode. Favourites is reached through the fourth entry of the home tabs array, read from
 * resources.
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

/** Job 22: a good put on the wishlist from its detail page shows in favourites and is cancelled there. */
@RunWith(RobolectricTestRunner.class)
public class GoodCollectTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void wishedGoodListsAndBatchCancels() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.back();
        host.click("relativeLayout_top");
        host.type("mTypeInput", "sneakers");
        host.click("mDeleteImg");
        host.click("Canvas Low Sneakers");
        host.click("iv_colletion");
        // Three backs through the screens' own back buttons return to the home tabs.
        host.click("iv_back");
        host.click("iv_back");
        host.click("iv_back");

        host.click(host.current().getResources().getStringArray(com.jl.rabbos.R.array.home_tabs)[3]);
        host.scrollTo("My favourites");
        host.click("My favourites");
        assertTrue(host.screen().contains("[tvTitle] Canvas Low Sneakers"));

        host.click("Edit");
        host.click("iv_chose", 1);
        host.click("btn_cancel_collection");
        assertFalse(host.screen().contains("Canvas Low Sneakers"));
        // Scented Soy Candle is on the demo wishlist after the reset, so the list is not empty
        // after the cancel, and the check shows only the chosen good was removed.
        assertTrue(host.screen().contains("[tvTitle] Scented Soy Candle"));
    }
}
