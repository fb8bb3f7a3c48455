/*
 * Checks the wishlist heart on a good's detail against the server: a logged-in user opens the
 * dress from the home feed, taps the heart to collect it, leaves and reopens the detail to see the
 * state kept, then taps again to take it out.
 */
package com.jl.rabbos.app.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.jl.rabbos.R;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the heart on a good's detail adds it to the wishlist and takes it out again, the icon following. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteGoodTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void heartFollowsTheWishlist() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.scrollListTo("recycler_home", "Linen Midi Dress");
        host.click("Linen Midi Dress");
        assertEquals(R.drawable.ic_detail_uncollect, heart(host));

        host.click("iv_colletion");
        assertEquals(R.drawable.ic_detail_collect, heart(host));
        host.back();
        host.scrollListTo("recycler_home", "Linen Midi Dress");
        host.click("Linen Midi Dress");
        assertEquals(R.drawable.ic_detail_collect, heart(host)); // the server keeps it

        host.click("iv_colletion");
        assertEquals(R.drawable.ic_detail_uncollect, heart(host));
    }

    /**
     * Reads, through the Robolectric shadow, the resource id the heart's drawable was created
     * from, since a drawable cannot be compared with R.drawable ids directly.
     */
    private static int heart(AppHost host) {
        return shadowOf(((ImageView) host.find("iv_colletion", 1)).getDrawable()).getCreatedFromResId();
    }
}
