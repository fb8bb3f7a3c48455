package com.jl.rabbos.app.recharge;

import static com.jl.rabbos.app.shopcar.CartSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.app.shopcar.CartSteps;
import com.jl.rabbos.app.shopcar.confirm.CompleteOrderActivity;
import com.jl.rabbos.app.shopcar.confirm.PayWebViewActivity;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18: an order placed without balance is paid on the pay screen. Alipay's stand-in answers
 * unpaid, WeChat Pay finds no WeChat app and does nothing, a note reaches the server, and web pay
 * opens the pay page, whose exit leads to the list of all orders with the order still unpaid. From
 * there WeChat's answer, as WXPayEntryActivity posts it, completes the payment, and so does paying
 * on the web pay page, which returns to the shop with the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActvityPayOrderTest {
    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void payMethodsEndInTheirServicesAnswers() {
        AppHost host = CartSteps.cartWith("4002", "1");
        host.click("iv_all_chose");
        host.click("linear_pay");
        host.click("tv_confirm");
        assertTrue(host.current() instanceof RechargeActvity);

        host.click("linear_pay");
        assertTrue(host.screen().contains("toast: Please choose a payment method"));
        host.click("Alipay");
        host.click("linear_pay");
        host.pass(1);
        assertTrue(host.screen().contains("toast: Payment failed"));

        int toasts = ShadowToast.shownToastCount();
        host.scrollTo("WeChat Pay");
        host.click("WeChat Pay");
        host.click("linear_pay");
        assertTrue(host.current() instanceof RechargeActvity);
        assertEquals(toasts, ShadowToast.shownToastCount());

        host.scrollTo("tv_no_method_title");
        host.click("tv_no_method_title");
        host.scrollTo("btn_commit");
        host.type("et_advice", "Can I pay by bank transfer?");
        host.click("btn_commit");
        assertEquals("", text(host, "et_advice", 1)); // cleared once the server took the note

        host.find("et_advice", 1).clearFocus(); // a tap outside the note field
        host.scrollTo("PayPal");
        host.click("PayPal");
        host.click("linear_pay");
        assertTrue(host.current() instanceof PayWebViewActivity);
        host.back();
        assertTrue(host.current() instanceof OrderStatusActivity);
        assertTrue(host.screen().contains("[tv_status] Unpaid"));

        host.click("tv_confirm"); // the order's Pay
        host.scrollTo("WeChat Pay");
        host.click("WeChat Pay");
        host.click("linear_pay");
        RxBus.getInstance().post(new Containers.Triple("", "weixin_app", "{\"errCode\":0}"));
        host.settle();
        assertTrue(host.screen().contains("toast: Payment successful"));
        assertTrue(host.current() instanceof CompleteOrderActivity);

        host.back(); // the cash-back offer
        host.back();
        host.click("tv_confirm");
        host.scrollTo("PayPal");
        host.click("PayPal");
        host.click("linear_pay");
        host.click("Pay US $17.49"); // on the web pay page
        assertTrue(host.current() instanceof CompleteOrderActivity);
        assertTrue(host.screen().contains("[tv_status] Confirm receipt")); // paid, on its way
    }
}
