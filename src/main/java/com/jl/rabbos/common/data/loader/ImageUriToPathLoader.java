/*
 * Resolves a content URI for an image to its file path. onCreateLoader queries the URI for the
 * MediaStore DATA column, and onLoadFinished reads that column from the first row and passes it to
 * the callback set with setCallback.
 */
package com.jl.rabbos.common.data.loader;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import javax.inject.Inject;

public class ImageUriToPathLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    Activity mActivity;

    private LoaderCallback<String> mCallback;

    @Inject
    public ImageUriToPathLoader(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // args must be non-null and hold the URI text under the key "uri"; the query uses no
        // selection and no sort order.
        return new CursorLoader(mActivity, Uri.parse(args.getString("uri")), proj, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null or empty cursor skips the callback entirely, so the caller hears nothing.
        if (cursor != null && cursor.moveToFirst()) {
            String imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            if (mCallback != null) {
                mCallback.complete(imgPath);
            }
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    public void setCallback(LoaderCallback<String> callback) {
        if (callback != null) {
            this.mCallback = callback;
        }
    }
}
