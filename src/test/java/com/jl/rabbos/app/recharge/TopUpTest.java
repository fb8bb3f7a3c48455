/*
 * Tops up from the account centre. Both WeChat Pay and Alipay must be listed. With Alipay chosen,
 * 9999 is refused as outside the 1 to 5000 limit. The request for 25.5 is then sent, and Alipay's
 * answer shows as a failed payment.
 */
package com.jl.rabbos.app.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 44: top up from the account centre: the stand-in's channels, an amount, Alipay's answer. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void topsUpThroughAlipay() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("tv_charge");
        host.pass(1);
        assertTrue(host.current() instanceof RechargeActvity);
        // Looked up only to show that the WeChat Pay channel is listed.
        host.find("WeChat Pay", 1);
        host.click("Alipay");
        host.type("et_price", "9999");
        host.click("linear_pay");
        assertEquals("Top up between 1 and 5000", ShadowToast.getTextOfLatestToast()); // the channel's limits
        host.type("et_price", "25.5");
        host.click("linear_pay");
        // Gives Alipay's answer a second to arrive before the latest toast is read.
        host.pass(1);
        // The Alipay stand-in answers unpaid.
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    }
}
