/*
 * Serves as the contacts provider in tests: install registers it under ContactsContract.AUTHORITY,
 * and from then on resolver calls on contact or phone URIs use two in-memory SQLite tables created
 * in onCreate. A phone insert links its row to a contact by contact_id, copies that contact's name
 * into the row and marks the contact as having a number. Queries read one table or the other,
 * narrowed to a single contact when the URI ends in its id.
 */
package com.jl.rabbos.common.data.local;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The phone's contacts provider for tests: contacts and their phone rows in an in-memory database,
 * answering the contact and phone URIs the app reads and inserts into.
 */
public class PhoneBookProvider extends ContentProvider {

    /**
     * One database for each provider instance; SQLiteDatabase.create(null) keeps it in memory
     * only.
     */
    private SQLiteDatabase db;

    /** Registers the provider under the contacts authority, as the phone has it. */
    public static void install() {
        Robolectric.setupContentProvider(PhoneBookProvider.class, ContactsContract.AUTHORITY);
    }

    /** Adds a contact with one phone number through the ContentResolver, as the phone's contacts app would. */
    public static Uri add(String name, String number) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        Uri uri = resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact);
        ContentValues phone = new ContentValues();
        // Links the phone row to the contact by the row id at the end of the URI that the contact
        // insert returned.
        phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContentUris.parseId(uri));
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        return uri;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // has_phone_number starts at 0 and is set to 1 only when a phone row is inserted for the
        // contact.
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, data1 TEXT,"
                + " phonebook_label TEXT, sort_key TEXT)");
        return true;
    }

    private static boolean isPhones(Uri uri) {
        // The path of Phone.CONTENT_URI is /data/phones, so that URI, and the same URI with an id
        // appended, select the phones table.
        return uri.getPath().startsWith("/data/phones");
    }

    /** The contact's id in contacts/ID and contacts/lookup/KEY/ID, else null. */
    private static String contactId(Uri uri) {
        List<String> parts = uri.getPathSegments();
        // For example, contacts/7 gives "7" and contacts/lookup/abc/7 gives "7"; the bare contacts
        // URI has a single segment and gives null.
        return parts.size() > 1 && parts.get(0).equals("contacts") ? parts.get(parts.size() - 1) : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (isPhones(uri)) {
            return db.query("phones", projection, selection, args, null, null, sortOrder);
        }
        String id = contactId(uri);
        // A URI with a photo segment gets no cursor.
        if (uri.getPathSegments().contains("photo")) {
            return null;
        }
        // When the URI carries an id, a match on _id replaces the caller's selection and
        // arguments; otherwise both are passed on unchanged.
        return db.query("contacts", projection, id == null ? selection : "_id = ?", id == null ? args : new String[]{id}, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (isPhones(uri)) {
            Cursor c = db.rawQuery("SELECT display_name FROM contacts WHERE _id = ?", new String[]{values.getAsString("contact_id")});
            // If contact_id matches no contact, the name and sort key stay unset and the UPDATE
            // changes no row, but the phone row is still inserted.
            if (c.moveToFirst()) {
                values.put("display_name", c.getString(0));
                values.put("sort_key", c.getString(0));
            }
            c.close();
            db.execSQL("UPDATE contacts SET has_phone_number = 1 WHERE _id = ?", new Object[]{values.getAsString("contact_id")});
            return ContentUris.withAppendedId(uri, db.insert("phones", null, values));
        }
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, db.insert("contacts", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
