package com.jl.rabbos.app.shopcar;

import static com.jl.rabbos.app.shopcar.CartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jl.rabbos.R;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: the cart tab lists the goods, totals the chosen ones by the server, counts and deletes. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarFragmentTest {
    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void goodsAreChosenCountedAndDeleted() {
        AppHost host = CartSteps.cartWith("4001", "2", "4002", "1");
        assertEquals("Ceramic Pour-Over Set", text(host, "tv_title", 2));

        host.click("iv_check", 1);
        assertEquals("US $56.00", text(host, "tv_current", 1));
        host.click("tv_add", 1);
        assertEquals("3", text(host, "tv_number", 1));
        assertEquals("US $84.00", text(host, "tv_current", 1));

        // Select-all after unticking one of all rows chooses every row again.
        host.click("iv_all_chose");
        host.click("iv_check", 1);
        host.click("iv_all_chose");
        assertEquals("US $96.50", text(host, "tv_current", 1));
        host.click("iv_check", 2);

        // The chosen row goes after the confirm dialog; the list is the server's again.
        host.click("tv_poster_delete");
        host.click(RuntimeEnvironment.getApplication().getString(R.string.confirm));
        assertEquals("Bamboo Cutting Board", text(host, "tv_title", 2));
        assertEquals(1, countRows(host));

        // A row swiped aside shows its own delete; the cart reloads from the server, empty, without its bottom bar.
        host.drag("tv_title", 2, -200, 0);
        host.click("item_delete");
        String screen = host.screen();
        assertFalse(screen, screen.contains("Bamboo Cutting Board") || screen.contains("[tv_pay]"));
    }

    private static int countRows(AppHost host) {
        return host.screen().split("\\[tv_number]", -1).length - 1;
    }
}
