package com.jl.rabbos.app.shopcar.confirm;

import static com.jl.rabbos.app.shopcar.CartSteps.text;
import static org.junit.Assert.assertEquals;

import com.jl.rabbos.app.shopcar.CartSteps;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: with the red packet on, the balance applied is only what is still owed. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderBalanceTest {
    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void balanceCoversWhatTheRedPacketLeavesOwed() {
        AppHost host = CartSteps.cartWith("4001", "3", "4002", "1");
        host.click("iv_all_chose");
        host.click("linear_pay");
        assertEquals("US $96.5", text(host, "tv_end_total", 1));

        // US $96.50 less the US $3.50 red packet leaves US $93.00 owed, under the US $100.00 balance.
        host.scrollTo("sb_packet");
        host.click("sb_packet");
        host.click("sb_money");
        assertEquals("-US $93.0", text(host, "tv_just_money_count", 1));
        assertEquals("US $0.0", text(host, "tv_end_total", 1));
    }
}
