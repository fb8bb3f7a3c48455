package com.jl.rabbos.app.shopcar.confirm;

import static com.jl.rabbos.app.shopcar.CartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.shopcar.CartSteps;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;
import com.jl.rabbos.server.ShopState;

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
        ShopState.User user = ShopServer.state().byEmail("demo@example.com");
        assertEquals(100 - (32.99 - 2.8), user.balance, 0.001);
        assertEquals("(US $1.65)", text(host, "tv_value", 1)); // 5 % cash back

        host.click("iv_open");
        assertEquals("US $0.99", text(host, "tv_value", 1)); // 3 % of the order into the red envelope
        assertEquals(3.5 - 2.8 + 0.99, user.red, 0.001);

        host.click("btn_help");
        assertTrue(host.screen().contains("Facebook"));
    }
}
