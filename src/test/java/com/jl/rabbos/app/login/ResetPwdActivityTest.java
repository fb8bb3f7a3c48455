/*
 * Checks a password change end to end, through a Robolectric host and a local shop server: log in,
 * open the account tab's settings, submit the old password and the new one twice, then expect main
 * with a logged-out user, who logs in again with the new password.
 */
package com.jl.rabbos.app.login;

import static org.junit.Assert.assertFalse;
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

/** Job 37: the account centre's settings icon changes the password; the user logs in again with it. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        // Resetting after the start puts the demo account back to demo1234, so each test begins
        // from the same password.
        ShopServer.reset();
    }

    @Test
    public void changesThePassword() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        // The label is read as index 3 of the home_tabs array from resources, so the click finds
        // the tab in whatever language the app is showing.
        host.click(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.home_tabs)[3]);
        host.click("iv_set");
        host.type("et_old_pwd", "demo1234");
        host.type("et_new_pwd", "other789");
        host.type("et_confirm_new_pwd", "other789");
        host.click("btn_commit");
        assertTrue(host.current() instanceof MainActivity);
        assertFalse(((MainActivity) host.current()).isLoggedIn());

        host.login("demo@example.com", "other789");
        assertTrue(((MainActivity) host.current()).isLoggedIn());
    }
}
