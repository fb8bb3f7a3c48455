package com.jl.rabbos.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.R;
import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 42: the home message icon opens the message centre with the categories and unread count; a
 * list marks a message read and opens its page, deletes one on a long press; the clean row reads all.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void readsOpensDeletesAndCleansMessages() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("relativeLayout_msg");
        assertTrue(host.current() instanceof MessageActivity);
        assertTrue(host.screen().contains("5 unread"));

        host.click("Promotions");
        assertTrue(host.current() instanceof SaleMessageActivity);
        host.longClick("Price drop on your wishlist");
        host.click(RuntimeEnvironment.getApplication().getString(R.string.confirm));
        assertFalse(host.screen().contains("Price drop on your wishlist"));
        host.click("The spring clearance has ended.");
        assertTrue(host.current() instanceof CommonWebActitivity);
        host.back();
        host.back();
        assertTrue(host.screen().contains("3 unread"));

        host.click("relativeLayout_msg");
        assertTrue(host.screen().contains("0 unread"));
    }
}
