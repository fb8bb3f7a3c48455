/*
 * Adds a delivery address in the editor, edits its city and deletes it, reading the address list
 * back after each save. The demo user already has one address, so the new one is the list's second
 * entry. That is why the address line and edit button are looked up at index 2, and why one entry
 * remains after deletion.
 */
package com.jl.rabbos.app.address;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33: add an address with phone code, country, province and city; edit it (the city list of
 * the stored province); delete it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class AddressDetailActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    /**
     * Trims the text so that padding in the shown line can't break the comparisons.
     */
    private static String text(AppHost host, String name, int index) {
        return ((TextView) host.find(name, index)).getText().toString().trim();
    }

    @Test
    public void addsEditsAndDeletes() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("Delivery addresses");
        host.click("Add a new address");
        host.type("et_reciver", "Li");
        host.type("tv_last_name", "Wei");
        host.type("et_phone", "13800000000");
        host.type("tv_detail_address", "8 Pearl Road");
        host.type("tv_train_number", "315000");
        host.click("btn_commit");
        // A save with no country is refused, and the toast names the missing field.
        assertEquals("Country", ShadowToast.getTextOfLatestToast());

        host.click("tv_area");
        host.click("China +86");
        host.click("tv_country");
        host.click("China +86");
        assertEquals("+86", text(host, "tv_area", 1));
        // The province and city pickers are confirmed unchanged; the check after saving shows this
        // gives Zhejiang and Ningbo.
        host.click("tv_provice");
        host.click("Confirm");
        host.click("tv_chose_city");
        host.click("Confirm");
        host.click("btn_commit");
        // pass(1) lets the save's answer and the list reload arrive before the line is read.
        host.pass(1);
        assertEquals("8 Pearl Road Ningbo Zhejiang", text(host, "tv_address", 2));

        host.click("iv_edit", 2);
        host.pass(1);
        host.click("tv_chose_city");
        ((NumberPicker) host.find("numberpicker_input", 1).getParent()).setValue(0);
        host.click("Confirm");
        host.click("btn_commit");
        host.pass(1);
        assertEquals("8 Pearl Road Hangzhou Zhejiang", text(host, "tv_address", 2));

        host.click("iv_edit", 2);
        host.click("tv_delete_address");
        host.click("Confirm");
        host.pass(1);
        assertEquals("Address deleted", ShadowToast.getTextOfLatestToast());
        // Only the demo user's original address is left in the list.
        assertEquals(1, ((RecyclerView) host.find("recycler_address", 1)).getAdapter().getItemCount());
    }
}
