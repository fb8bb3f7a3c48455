package com.jl.rabbos.app.login.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34: log in from the account tab; an empty password keeps the button off, a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginFragmentTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void logsInAfterAnEmptyFieldAndAWrongPassword() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "");
        assertFalse(host.find("btn_commit", 1).isEnabled());
        assertTrue(host.current() instanceof MobileInputActivity);

        host.type("input_pwd", "wrong-pass");
        host.click("btn_commit");
        assertTrue(host.screen().contains("Wrong e-mail or password"));
        assertEquals("", SpUtil.getInstance().getString("access_token", ""));

        host.click("iv_facebook"); // the sign-in service fails, so the login below binds nothing
        host.type("input_pwd", "demo1234");
        host.click("btn_commit");
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(((MainActivity) host.current()).isLoggedIn());
        host.click("Home");
        assertTrue(host.screen().contains("[tv_msg_num] 5\n")); // the unread count, asked with the new token
    }
}
