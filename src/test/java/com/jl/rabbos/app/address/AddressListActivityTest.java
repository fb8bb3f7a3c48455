/*
 * Opens the demo user's single saved address from the Me tab and checks its line. It then switches
 * the address to default and deletes it, which leaves the empty state. pass(1) after each action
 * that goes to the server lets the list reload before it is read.
 */
package com.jl.rabbos.app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.jl.rabbos.R;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 32: the address list from the account centre: the saved address, default switch, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class AddressListActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void listsSwitchesDefaultAndDeletes() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("Delivery addresses");
        assertTrue(host.current() instanceof AddressListActivity);
        assertEquals("1 Market Street San Francisco California", ((TextView) host.find("tv_address", 1)).getText().toString().trim());

        host.click("iv_default");
        host.pass(1);
        ImageView flag = (ImageView) host.find("iv_default", 1);
        // Robolectric records which resource a drawable was made from, so the default flag is
        // checked by its drawable id and not by pixels.
        assertEquals(R.drawable.ic_address_default, shadowOf(flag.getDrawable()).getCreatedFromResId());

        host.click("iv_delete");
        host.click("Confirm");
        host.pass(1);
        host.find("No address yet", 1);
        // Opening the editor and coming back reloads the empty list; the second find shows the
        // empty state survived it.
        host.click("relative_add"); // back from the editor the empty list reloads without a crash
        host.back();
        host.pass(1);
        host.find("No address yet", 1);
    }
}
