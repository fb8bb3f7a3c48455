/*
 * Registers a new e-mail account through the UI: the account tab opens the register page, its
 * terms link opens a web page and back returns to the form, then the form is filled, the gender
 * and agreement boxes are ticked, and the commit lands on main with the new user logged in.
 */
package com.jl.rabbos.app.login.fragment;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 35: the account tab opens the register page; the terms page opens; a new user registers. */
@RunWith(RobolectricTestRunner.class)
public class EmailRegistFragmentTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void registersANewUser() {
        AppHost host = new AppHost().toMain();
        host.click(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.home_tabs)[3]);
        host.click("tv_agree");
        assertTrue(host.current() instanceof CommonWebActitivity);
        host.back();

        host.type("input_account", "newbie@example.com");
        host.type("input_pwd", "secret12");
        // The same text goes into input_pic_code as into input_pwd, and the commit below succeeds
        // with that pair.
        host.type("input_pic_code", "secret12");
        host.click("cb_girl");
        host.click("cb_agree");
        host.click("btn_commit");
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(((MainActivity) host.current()).isLoggedIn());
    }
}
