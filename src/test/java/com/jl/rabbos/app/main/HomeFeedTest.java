package com.jl.rabbos.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.app.mall.GoodDetailActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 5: the home feed's red packet, menu, activity image and product grid, each leading on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HomeFeedTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void feedFillsFromServerAndItsTapsLeadOn() {
        AppHost host = new AppHost().toMain();
        host.click("btn_fuli"); // the red packet offered to a visitor asks for login
        assertTrue(host.current() instanceof MobileInputActivity);
        host.click("iv_back");
        String feed = host.screen(); // menu names in the default language cn
        assertTrue(feed, feed.contains("[tv_label] 连衣裙") && feed.contains("[tv_title_name] Floral Wrap Dress"));

        host.click("tv_label", 6); // the menu entry "家居" for category 4 opens its tab
        TabLayout tabs = (TabLayout) host.find("tab_layout", 1);
        assertEquals("家居", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        host.drag("tab_layout", 1, 1000, 0); // the tabs scroll back to the first
        host.click("For you");
        host.click("iv_activity");
        assertTrue(host.screen().contains("Red envelope rules"));
        host.back();
        host.click("Floral Wrap Dress");
        assertTrue(host.current() instanceof GoodDetailActivity);
    }
}
