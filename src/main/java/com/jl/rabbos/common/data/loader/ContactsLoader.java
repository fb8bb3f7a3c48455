/*
 * Loader callbacks that query the phone-number rows of the device contacts, sorted by sort_key,
 * turn the delivered cursor into MailList entries through ContactsUtil.readCursor, and hand the
 * list to the callback set with setCallback. If the load finishes before a callback is set, the
 * list is built and then dropped.
 */
package com.jl.rabbos.common.data.loader;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.jl.rabbos.common.data.local.ContactsUtil;
import com.jl.rabbos.models.remote.MailList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactsLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    private Context mContext;
    private ContactsUtil mContactsUtil;

    private LoaderCallback<List<MailList>> mCallback;

    @Inject
    public ContactsLoader(Context context, ContactsUtil contactsUtil) {
        this.mContext = context;
        this.mContactsUtil = contactsUtil;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(mContext,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsUtil.PHONES_PROJECTION, null, null, "sort_key");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        List<MailList> mailLists = new ArrayList<>();
        try {
            // If readCursor throws IOException, the entries parsed before the failure are still
            // delivered.
            // The loader owns the cursor, so the copy handed on here ignores close().
            if (data != null) {
                // readCursor advances with moveToNext. Rewinding to -1 makes it start at the first
                // row even if an earlier delivery already walked this cursor to its end.
                data.moveToPosition(-1);
                mContactsUtil.readCursor(mailLists, new CursorWrapper(data) {
                    @Override
                    public void close() {
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null cursor still reaches this point, so the callback receives an empty list rather
        // than nothing.
        if (mCallback != null) {
            mCallback.complete(mailLists);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * A null argument is ignored, so this method cannot clear a callback once it is set.
     */
    public void setCallback(LoaderCallback<List<MailList>> callback) {
        if (callback != null) {
            this.mCallback = callback;
        }
    }
}
