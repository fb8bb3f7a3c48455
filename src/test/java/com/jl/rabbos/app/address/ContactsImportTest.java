package com.jl.rabbos.app.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.jl.rabbos.common.data.local.PhoneBookProvider;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 50: a phone contact's name and number brought into the address form through the phone book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class ContactsImportTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
        PhoneBookProvider.install();
    }

    @Test
    public void importsNameAndPhone() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, "Ann Lee");
        Uri ann = resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact);
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContentUris.parseId(ann));
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "555 0100");
        resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);

        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("Delivery addresses");
        host.click("Add a new address");
        host.click("iv_book");
        host.answerPermissions(true);
        // The phone book's picker answers with the chosen contact.
        shadowOf(host.current()).receiveResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(ann));
        host.settle();
        assertEquals("Ann Lee", ((TextView) host.find("et_reciver", 1)).getText().toString());
        assertEquals("5550100", ((TextView) host.find("et_phone", 1)).getText().toString());
    }
}
