/*
 * Resets a forgotten password through the UI: from the login page the forget link asks for the
 * e-mail, the server issues a code, and the reset form takes the e-mail, the new password and that
 * code; the success message shows with the login form ready, where the new password then logs in.
 */
package com.jl.rabbos.app.login.fragment;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: the e-mailed code resets a forgotten password, and the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void resetsThePasswordWithTheMailedCode() {
        AppHost host = new AppHost().toMain();
        host.click(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.home_tabs)[3]);
        host.click("tv_login");
        host.click("tv_forget");
        host.type("et_content", "demo@example.com");
        host.click("btnSure");
        host.type("et_regist_email", "demo@example.com");
        host.type("et_regsit_pwd", "fresh5678");
        // The code is read from the server's state for this address instead of from a mail, so no
        // inbox is needed; it exists only once btnSure has asked the server to send it.
        host.type("et_code", ShopServer.state().mailCode("demo@example.com"));
        host.click("Btton");
        assertTrue(host.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.reset_pwd_success)));

        host.type("input_account", "demo@example.com");
        host.type("input_pwd", "fresh5678");
        host.click("btn_commit");
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(((MainActivity) host.current()).isLoggedIn());
    }
}
