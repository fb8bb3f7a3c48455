/*
 * Reads phone-number rows from the contacts provider into MailList entries. It cleans names and
 * numbers, tags each entry with its phonebook label, and copies the contact's photo into
 * FileUtil's icon directory. loadAll runs the query itself, and ContactsLoader passes a loader's
 * cursor; both go through readCursor, which closes whatever cursor it is given.
 * deleteContactsByPhone removes a whole contact found by one of its numbers.
 */
package com.jl.rabbos.common.data.local;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.IOUtils;
import com.jl.rabbos.models.remote.MailList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactsUtil {

    // 联系人显示名称
    public static final int PHONES_DISPLAY_NAME_INDEX = 1;

    // 电话号码
    public static final int PHONES_NUMBER_INDEX = 2;

    //联系人的标识
    public static final int PHONES_ID = 0;

    /**
     * The three index constants above address columns by position in PHONES_PROJECTION (_ID at 0,
     * DISPLAY_NAME at 1, NUMBER at 2), so reordering that array breaks readCursor; this fourth
     * column is looked up by name instead.
     */
    public static final String PHONE_BOOK_LABEL = "phonebook_label";

    // 查询Phone表的字段
    public static final String[] PHONES_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, PHONE_BOOK_LABEL};

    Context mContext;
    FileUtil mFileUtil;

    @Inject
    public ContactsUtil(Context context, FileUtil fileUtil) {
        mContext = context;
        mFileUtil = fileUtil;
    }

    //获取库Phone表字段
    public List<MailList> loadAll() throws Exception {
        List<MailList> mailLists = new ArrayList<>();
        // 获取手机联系人
        ContentResolver resolver = mContext.getContentResolver();
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, "sort_key");
        readCursor(mailLists, phoneCursor);

        return mailLists;
    }

    public void readCursor(List<MailList> mailLists, Cursor phoneCursor) throws IOException {

        try {
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {

                String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                String userName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);
                // Example: " Ann - Lee " loses the dash, is trimmed, and then loses its inner
                // spaces, giving "AnnLee".
                if (userName != null) userName = userName.replace("-", "").trim().replace(" ", "");
                Long contactid = phoneCursor.getLong(PHONES_ID);
                String label = phoneCursor.getString(phoneCursor.getColumnIndex(PHONE_BOOK_LABEL));
                // The name is checked after cleaning and the number before it. The number is
                // cleaned only when the entry is built, so "138-0013 8000" is stored as
                // "13800138000".
                if (userName != null && phoneNumber != null && contactid != null && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(phoneNumber)) {
                    MailList mailList = new MailList(userName, phoneNumber.replace("-", "").replace(" ", "").trim(), contactid);
                    if (label != null && !TextUtils.isEmpty(label)) {
                        mailList.setPy(label);
                    }

                    // An IOException from the photo copy leaves the loop, and the finally block
                    // still closes the cursor.
                    findImage(mailList, contactid);
                    mailLists.add(mailList);
                }
            }
        }
        } finally {
        if (phoneCursor != null) {
            phoneCursor.close();
        }
        }
    }

    /**
     * A contact with no photo gets no image path. The file is named after the cleaned number, so
     * two contacts that share a number write the same file, and the later copy replaces the
     * earlier one.
     */
    private void findImage(MailList mailList, Long contactid) throws IOException {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactid);
        InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(mContext.getContentResolver(),
                contactUri);
        if (inputStream != null) {
            FileOutputStream outputStream = null;
            try {
            File destFile = new File(mFileUtil.getIconDir().getPath(), mailList.getPhone() + ".jpg");
            outputStream = new FileOutputStream(destFile);
            long length1 = IOUtils.copyLarge(inputStream, outputStream);
            // A photo stream that yields zero bytes leaves the image path unset, although the
            // empty file stays on disk.
            if (length1 > 0) {
                mailList.setImagePath(destFile.getPath());
            }
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } finally {
                    // The nested finally closes the input stream even when closing the output
                    // stream throws.
                    inputStream.close();
                }
            }

        }
    }

    @NonNull
    private String findPhone(Long contactid) {
        ContentResolver resolver = mContext.getContentResolver();
        // This query selects all columns and filters by the contact id written into the selection
        // text. Only the first row's number is used, and with no row the method returns null.
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactid, null, null);
        String phone = null;
        if (phoneCursor != null && phoneCursor.moveToFirst()) {
            phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            phone = phone.replace("-", "");
            phone = phone.replace(" ", "");
        }
        if (phoneCursor != null) {
            phoneCursor.close();
        }
        return phone;
    }

    public int deleteContactsByPhone(String phone) {
        int result = 0;
        ContentResolver resolver = mContext.getContentResolver();
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                ContactsContract.CommonDataKinds.Phone.DATA + " = ?", new String[]{String.valueOf(phone)}, null);
        // The argument is matched against the number as stored, without readCursor's cleaning, so
        // "138-0013" only finds a row stored with that dash. Only the first match's contact is
        // deleted, through the Contacts URI, which removes the whole contact; the result is the
        // deleted row count, or 0 when nothing matched.
        if (cursor.getCount() > 0) { // 查询结果有数据
            if (cursor.moveToFirst()) {
                long contactId = Long.parseLong(cursor.getString(0));
                Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                result = resolver.delete(uri, null, null);
            }
        }
        cursor.close();
        return result;
    }
}
