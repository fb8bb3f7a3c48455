package com.jl.rabbos.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 25: the first daily red envelope opens after the countdown and pays into the red-envelope cash;
 * a second try the same day offers to invite friends, which opens the share dialog. The card's rules
 * link opens the rules page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device
public class DailyRedEnvelopeTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void opensTodaysEnvelopeThenInvites() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.scrollTo("tv_rullor"); // the card's rules link has room on a phone's screen
        host.click("tv_rullor");
        assertTrue(host.screen().contains("Open one red envelope a day"));
        host.back();
        host.scrollTo("btn_day");
        host.click("btn_day");
        host.pass(1);
        assertTrue(text(host, "tv_time").matches("1[0-3]s"));
        host.pass(13);
        assertEquals("US $0.50", text(host, "tv_value"));
        assertEquals("US $4.00", text(host, "tv_cash_redbag")); // 3.50 before
        host.back();

        host.scrollTo("btn_day");
        host.click("btn_day");
        assertEquals(host.current().getString(com.jl.rabbos.R.string.chance_today_has_been_over), text(host, "tv_tips"));
        host.click("btn_invate_open");
        host.find("Facebook", 1); // the share dialog's targets
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id, 1)).getText().toString();
    }
}
