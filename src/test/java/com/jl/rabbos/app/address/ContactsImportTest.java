/*
 * Puts one contact in the phone book, opens the new-address form and imports that contact through
 * the book icon. It then checks that the name and number land in the receiver and phone fields.
 */
package com.jl.rabbos.app.address;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jl.rabbos.common.data.local.PhoneBookProvider;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 50: a phone contact's name and number brought into the address form through the phone book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class ContactsImportTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
        // Installed in setUp, so the contact added in the test has a provider to be stored in.
        PhoneBookProvider.install();
    }

    @Test
    public void importsNameAndPhone() throws Exception {
        PhoneBookProvider.add("Ann Lee", "555 0100");

        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("Delivery addresses");
        host.click("Add a new address");
        host.click("iv_book");
        host.answerPermissions(true);
        // answer returns the chosen contact to the form, as the phone book's picker would.
        host.answer("Ann Lee"); // the phone book's picker answers with the chosen contact
        assertEquals("Ann Lee", ((TextView) host.find("et_reciver", 1)).getText().toString());
        // The number is stored as "555 0100" but expected without its space, so the import strips
        // it.
        assertEquals("5550100", ((TextView) host.find("et_phone", 1)).getText().toString());
    }
}
