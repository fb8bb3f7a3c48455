/*
 * Orders.paidAndUnpaid logs in and places a paid and an unpaid order, paid first. The test opens
 * each one's detail from the All orders list. The paid one must show its shipping method and
 * tracking lines and take a receipt confirmation; the unpaid one is cancelled.
 */
package com.jl.rabbos.app.account.order;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: an order's detail with its tracking; receipt confirmed on a paid one, an unpaid one cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PacketDetailActivityTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void detailTracksTheParcelConfirmsReceiptAndCancels() {
        AppHost host = new AppHost();
        String[] orders = Orders.paidAndUnpaid(host);
        String paid = orders[0];
        String unpaid = orders[1];
        host.click("All orders");

        // The second details link is expected to open the paid order, as the number check below
        // confirms.
        host.click("tv_details", 2);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Order number: " + paid) && screen.contains("[tv_wuliu_title] Standard Shipping")
                && screen.contains("Parcel handed to Standard Shipping") && screen.contains("Payment received"));
        host.click("Confirm receipt");
        screen = host.screen();
        // After confirming, the order's status becomes Review on the same screen.
        assertTrue(screen, screen.contains("toast: Receipt confirmed") && screen.contains("[tv_status] Review"));

        host.back();
        host.click("tv_details", 1);
        assertTrue(host.screen().contains("Order number: " + unpaid));
        host.click("Cancel order");
        screen = host.screen();
        // Cancelling is expected to close the detail and leave OrderStatusActivity current.
        assertTrue(screen, screen.contains("toast: Order cancelled") && screen.contains("OrderStatusActivity"));
    }
}
