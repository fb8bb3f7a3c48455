/*
 * Opens a good's ratings and then its buy records from the detail page, and checks that scrolling
 * each list to its end brings in the second page.
 */
package com.jl.rabbos.app.mall;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: a good's ratings and buy records open from its detail and page ten at a time. */
@RunWith(RobolectricTestRunner.class)
public class GoodRateListActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void ratingsAndRecordsPage() {
        AppHost host = new AppHost().toMain();
        host.scrollListTo("recycler_home", "Linen Midi Dress");
        host.click("Linen Midi Dress");

        host.scrollTo("relate_points");
        host.click("relate_points");
        assertTrue(host.current() instanceof GoodRateListActivity);
        assertTrue(host.screen().contains("Yuki"));
        // With ten ratings per page, the 12th rating lies on page 2, so the list is scrolled to
        // its end twice before Olivia is looked for.
        host.scrollToEnd("recycler_rating");
        host.scrollToEnd("recycler_rating");
        assertTrue(host.screen().contains("Olivia")); // the 12th rating, on page 2
        // Back returns to the detail, whose record row is scrolled to next.
        host.back();

        host.scrollTo("relativeLayout_record");
        host.click("relativeLayout_record");
        assertTrue(host.current() instanceof GoodRecordListActivity);
        host.scrollToEnd("recycler_rating");
        host.scrollToEnd("recycler_rating");
        assertTrue(host.screen().contains("Olivia"));
    }
}
