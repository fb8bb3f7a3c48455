/*
 * Logs the demo user in with no order placed and opens All orders from the Me tab. After
 * ShopServer.reset the account has no orders, so the list shows its empty page.
 */
package com.jl.rabbos.app.account.order.fragment;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's "no orders" answer (400) gives the empty page, whose "Go shopping" leads back to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusFragmentTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void withoutOrdersTheEmptyPageLeadsHome() {
        AppHost host = new AppHost();
        host.toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("All orders");
        assertTrue(host.screen().contains("No orders yet"));

        host.click("Go shopping");
        String screen = host.screen();
        // The home tab is known by its "For you" section and by the Me tab's All orders shortcut
        // no longer being shown.
        assertTrue(screen, host.current() instanceof MainActivity && screen.contains("For you") && !screen.contains("All orders"));
    }
}
