/*
 * Orders.paidAndUnpaid logs in, opens the Me tab and creates one paid and one unpaid order. The
 * test then checks that the Paid, All orders and Unpaid shortcuts filter the orders by status, and
 * that the unpaid one can be cancelled with a typed reason. Each back returns to the Me tab, so
 * the next shortcut can be tapped.
 */
package com.jl.rabbos.app.account.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 29: the account centre's order shortcuts list the orders by status; a pending one is cancelled with a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OrderStatusActivityTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void ordersShowUnderTheirStatusAndAPendingOneIsCancelledWithAReason() {
        AppHost host = new AppHost();
        String[] orders = Orders.paidAndUnpaid(host);
        String paid = orders[0];
        String unpaid = orders[1];

        host.click("Paid");
        String screen = host.screen();
        // The screen dump is the failure message, so a failed check shows what was listed.
        assertTrue(screen, screen.contains(paid) && !screen.contains(unpaid));
        host.back();
        host.click("All orders");
        screen = host.screen();
        // In the dump each order's status line follows its number on the next line, tagged with
        // its view id, so this ties each status to its own order.
        assertTrue(screen, screen.contains("Order number: " + unpaid + "\n  [tv_status] Unpaid")
                && screen.contains("Order number: " + paid + "\n  [tv_status] Paid"));

        host.click("Unpaid");
        screen = host.screen();
        assertTrue(screen, screen.contains(unpaid) && !screen.contains(paid));
        // The reason form's et_aaa field and btn_ok button are the same ones the review form uses
        // in the order tests.
        host.click("Cancel order");
        host.type("et_aaa", "Ordered the wrong size");
        host.click("btn_ok");
        assertTrue(host.screen().contains("toast: Order cancelled"));
        host.back();
        host.click("All orders");
        screen = host.screen();
        // Neither the cancelled order nor the paid one offers to pay.
        assertTrue(screen, screen.contains("Order number: " + unpaid + "\n  [tv_status] Cancelled")
                && !screen.contains("[tv_confirm]"));
    }
}
