package com.jl.rabbos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the main screen's tabs, login guard, customer-service button and currency list. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void tabsAskLoginForCartAndDragButtonOpensCustomerService() {
        AppHost host = new AppHost().toMain();
        host.back(); // the new-user red packet dialog
        String screen = host.screen();
        assertTrue(screen.contains("Home") && screen.contains("Category") && screen.contains("Cart") && screen.contains("Me"));
        // The stand-in's five currencies are kept for the drawer; the first one is in use.
        assertTrue(SpUtil.getInstance().getString("MONEYS").contains("JPY"));
        assertEquals("1.0", SpUtil.getInstance().getString("currency_rate"));
        assertEquals("USD", SpUtil.getInstance().getString("CURRENCY_ABBR"));

        host.click("Cart");
        assertTrue(host.current() instanceof MobileInputActivity);
        host.click("iv_back");
        host.click("drag_view");
        host.click("Contact us");
        assertTrue(host.current() instanceof CommonWebActitivity);
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("/about/contactus.html"));
        host.back();

        host.back(); // back once asks for a second (which ends the app's process)
        assertTrue(host.screen().contains("-- toast: Press back again to leave"));
    }
}
