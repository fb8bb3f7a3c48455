package com.jl.rabbos.app.shopcar.confirm;

import static com.jl.rabbos.app.shopcar.CartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.TextView;

import com.jl.rabbos.app.recharge.RechargeActvity;
import com.jl.rabbos.app.shopcar.CartSteps;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the chosen goods are ordered with the default address, a shipping way and a coupon. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmStyleOrderActivityTest {
    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void orderWithAddressShippingAndCouponGoesToPayment() {
        AppHost host = CartSteps.cartWith("4001", "2", "4002", "1");
        host.click("iv_all_chose");
        host.click("linear_pay");
        assertTrue(host.current() instanceof ConfirmStyleOrderActivity);
        assertEquals("Jane Doe", text(host, "tv_recive_people", 1));
        assertEquals("US $68.5", text(host, "tv_end_total", 1)); // standard shipping is free over US $49

        host.scrollTo("Express Shipping");
        host.click("Express Shipping"); // US $12.99 + 2 x US $2.50
        assertEquals("US $17.99", text(host, "tv_way_say", 2));
        assertEquals(0, ((TextView) host.find("tv_way_say", 2)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG); // not struck: no discount
        host.scrollTo("relativeLayout_counpus");
        host.click("relativeLayout_counpus");
        host.click("tv_coupon_name", 2); // the US $5.00 welcome coupon
        assertEquals("US $81.49", text(host, "tv_end_total", 1));

        // Not paid by balance: the order waits for payment of the same amount, the cart is empty.
        host.click("tv_confirm");
        assertTrue(host.current() instanceof RechargeActvity);
        assertEquals("US $81.49", text(host, "tv_count", 1));
        host.back();
        assertFalse(host.screen().contains("[tv_number]"));
    }
}
