/*
 * Follows a logged-in user from the message centre's System category through a balance message to
 * the business record list and into one record, then checks that the detail screen shows the
 * record's amount and its description.
 */
package com.jl.rabbos.message.record;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.message.SystemMessageActivity;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 43: a balance message opens the business records, and a record opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class BuinessRecordListActivityTest {

    @Before
    public void setUp() {
        // reset follows start, so the test begins from the server's reset state whatever earlier
        // tests read or deleted.
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void opensARecordFromTheBalanceMessage() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("relativeLayout_msg");
        host.click("System");
        assertTrue(host.current() instanceof SystemMessageActivity);
        host.click("Balance rules updated");
        assertTrue(host.current() instanceof BuinessRecordListActivity);
        host.click("Top-up");
        assertTrue(host.current() instanceof BuinessRecordDetailActivity);
        String detail = host.screen();
        // Passing the screen text as the message shows what was rendered when either part is
        // missing.
        assertTrue(detail, detail.contains("+100.00") && detail.contains("Top-up by PayPal"));
    }
}
