package com.jl.rabbos.app.shopcar.confirm;

import static com.jl.rabbos.app.shopcar.CartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.shopcar.CartSteps;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: an order paid by balance ends on the complete page with its cash back; its red envelope
 * opens, and its share link can be passed on.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteOrderActivityTest {
    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void paidByBalanceShowsCashBackRedEnvelopeAndShare() {
        AppHost host = CartSteps.cartWith("4001", "1");
        host.click("iv_all_chose");
        host.click("linear_pay");
        host.scrollTo("sb_money");
        host.click("sb_money");
        host.scrollTo("sb_packet");
        host.click("sb_packet"); // the red envelope pays its 10 % first, the balance the rest
        host.click("tv_confirm");

        assertTrue(host.current() instanceof CompleteOrderActivity);
        assertEquals("US $32.99", text(host, "tv_total_price", 1)); // US $28 + US $4.99 shipping
        assertEquals("(US $1.65)", text(host, "tv_value", 1)); // 5 % cash back

        host.click("iv_open");
        assertEquals("US $0.99", text(host, "tv_value", 1)); // 3 % of the order into the red envelope

        host.click("btn_help");
        assertTrue(host.screen().contains("Facebook"));

        // The red envelope paid its US $2.80 before the balance, and took the order's US $0.99.
        host.back();
        host.back();
        host.click("Me");
        host.scrollTo("tv_cash_redbag");
        assertEquals("US $1.69", text(host, "tv_cash_redbag", 1));
    }
}
