/*
 * Opens a product from the home feed and checks that its detail shows the server's title, price,
 * old price, review count and store, then that the refund icon opens a web page titled with the
 * refund policy.
 */
package com.jl.rabbos.app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: a product tapped in the home feed opens its detail with the server's data; its refund policy opens. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void productFromTheHomeFeedOpensWithItsData() {
        AppHost host = new AppHost().toMain();
        host.scrollListTo("recycler_home", "Linen Midi Dress");
        host.click("Linen Midi Dress");

        assertTrue(host.current() instanceof GoodDetailActivity);
        assertEquals("Linen Midi Dress", text(host, "tv_title"));
        assertEquals("US $34.50", text(host, "tv_price"));
        assertEquals("US $49.00", text(host, "tv_old_price"));
        // Fields further down the detail are scrolled to before they are read, and iv_refunds
        // before its click, so each is on screen when the host reaches it.
        host.scrollTo("tv_rating_i");
        assertEquals("12 reviews", text(host, "tv_rating_i"));
        host.scrollTo("tv_store");
        assertEquals("Maple Studio", text(host, "tv_store"));

        host.scrollTo("iv_refunds");
        host.click("iv_refunds");
        assertTrue(host.current() instanceof CommonWebActitivity);
        assertEquals("Returns and refunds policy", text(host, "tv_bar_title"));
    }

    /**
     * Casts the view host.find returns for the id to TextView, so a view of another type fails the
     * test with a ClassCastException.
     */
    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id, 1)).getText().toString();
    }
}
