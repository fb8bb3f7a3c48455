/*
 * Logs the demo user in, opens personal information from the Me tab and checks the shown account
 * and version, then the upgrade screen that the version row opens, then logging out. ShopServer is
 * reset first, so the account and the server's newer version are the same on each run. After
 * logout, a tap on Me is expected to lead to the mobile input screen instead of the account page.
 */
package com.jl.rabbos.app.account.info;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.app.upgrade.UpgradeActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 27: personal information shows the app's version, offers the newer one, and logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class PersonBaseInfoActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void checksVersionAndLogsOut() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.scrollTo("Personal information");
        host.click("Personal information");
        assertEquals("demo@example.com", ((TextView) host.find("tv_vip_name", 1)).getText().toString());
        assertEquals("Version 1.1.4", ((TextView) host.find("tv_version", 1)).getText().toString());
        host.click("relativeLayout_version"); // the server has 1.2.0
        assertEquals(UpgradeActivity.class, host.current().getClass());
        host.click("mAppUpdateLeftBtn");

        host.scrollTo("btn_out_login");
        host.click("btn_out_login");
        host.click("Confirm");
        // The toast is read straight from Robolectric's record of the latest toast, so it is
        // checked even after it is hidden.
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        host.click("Me");
        assertEquals(MobileInputActivity.class, host.current().getClass());
    }
}
