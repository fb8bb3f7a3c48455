/*
 * Implements FileUploadCallback, keeping the Android Context passed to its injected constructor,
 * which UploadFiles_Factory calls to build each instance.
 */
package com.jl.rabbos.common.data.utils.upload;

import android.content.Context;

import com.jl.rabbos.FileUploadCallback;

import javax.inject.Inject;

public class UploadFiles implements FileUploadCallback {

    private static final String TAG = "UploadFiles";
    private Context mContext;

    @Inject
    public UploadFiles(Context context) {
        mContext = context;
    }

    @Override
    public void upload(String result) throws Exception {

    }
}
