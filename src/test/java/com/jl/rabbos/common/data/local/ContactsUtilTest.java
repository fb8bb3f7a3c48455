/*
 * Inserts contacts and phone numbers through the app's ContentResolver, then reads them back with
 * ContactsUtil.loadAll and checks the list it returns. setUp must run first, because it registers
 * PhoneBookProvider so that the inserts and the read reach the same in-memory tables.
 */
package com.jl.rabbos.common.data.local;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;

import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.models.remote.MailList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The phone book reader skips rows without a name. */
@RunWith(RobolectricTestRunner.class)
public class ContactsUtilTest {

    private ContentResolver resolver;
    private ContactsUtil contacts;

    @Before
    public void setUp() {
        // Registered before any resolver call, so every insert and query below reaches
        // PhoneBookProvider.
        PhoneBookProvider.install();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        contacts = new ContactsUtil(RuntimeEnvironment.getApplication(), FileUtil.getInstance());
    }

    private long contact(String name) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        // The provider returns Contacts.CONTENT_URI with the new row id appended, so parseId
        // yields that id, for example 1 for the first contact.
        return ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, values));
    }

    private void phone(long contactId, String number) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, contactId);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    @Test
    public void skipsRowsWithoutName() throws Exception {
        // A contact whose name is null; the provider copies that null name into its phone row as
        // well.
        phone(contact(null), "555-0199");
        phone(contact("Bob Ray"), "555 0142");
        List<MailList> all = contacts.loadAll();
        assertEquals(1, all.size());
        // Only Bob Ray's row is left, and his number comes back without the space: "555 0142"
        // becomes "5550142".
        assertEquals("5550142", all.get(0).getPhone());
    }
}
