/*
 * Logs in, opens a product from the home feed, chooses size M in the SKU dialog, raises the
 * quantity once, confirms, and follows the view-cart button to main, where the cart shows the
 * product with that size and quantity.
 */
package com.jl.rabbos.app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: a size is chosen in the SKU dialog, added to the cart, and the cart tab then shows it. */
@RunWith(RobolectricTestRunner.class)
public class SkuChoiceTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void chosenSizeGoesToTheCart() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.scrollListTo("recycler_home", "Linen Midi Dress");
        host.click("Linen Midi Dress");

        host.click("tv_add_cart");
        host.click("M");
        host.click("tv_add");
        host.click("tv_confir_chose");
        // The view-cart button switches main to the cart, whose row is checked below.
        host.click("btn_view_cart");

        assertTrue(host.current() instanceof MainActivity);
        assertTrue(host.screen().contains("[tv_title] Linen Midi Dress"));
        assertEquals("M", ((TextView) host.find("tv_attribute", 1)).getText().toString());
        // The quantity starts at 1 and tv_add raised it once, giving 2.
        assertEquals("2", ((TextView) host.find("tv_number", 1)).getText().toString());
    }
}
