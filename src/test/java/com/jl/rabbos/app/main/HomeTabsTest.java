package com.jl.rabbos.app.main;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the home tabs come from the categories (feed, designers, one page each) and show the unread count. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void tabsFollowCategoriesAndBadgeCountsUnreadMessages() {
        AppHost host = new AppHost().toMain();
        host.back();
        TabLayout tabs = (TabLayout) host.find("tab_layout", 1);
        assertEquals(7, tabs.getTabCount());
        assertEquals("For you", tabs.getTabAt(0).getText());
        assertEquals("Designers", tabs.getTabAt(1).getText());
        assertEquals("女装", tabs.getTabAt(2).getText()); // Women, in the default language cn

        // A logged-in user's next start shows the unread count beside the message icon.
        host.login("demo@example.com", "demo1234");
        host = new AppHost().launch();
        host.pass(3.5);
        host.click("mAppUpdateLeftBtn");
        TextView badge = (TextView) host.find("tv_msg_num", 1);
        assertEquals("5", badge.getText().toString()); // the demo user's five unread messages
    }
}
