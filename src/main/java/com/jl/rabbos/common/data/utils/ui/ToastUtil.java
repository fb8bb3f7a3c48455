/*
 * Keeps one reusable, centered, short Toast per instance, plus a shared instance created at class
 * load from the application context. showShort updates and reshows the same Toast, so rapid calls
 * replace the text instead of queuing. cancelToast drops the Toast so the next call builds a new
 * one.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.jl.rabbos.App;

public class ToastUtil {

    private static ToastUtil sToastUtil = new ToastUtil(App.getInstance().getApplicationContext());


    Context context;

    private Toast mMakeText;

    public static ToastUtil getToastUtil() {
        return sToastUtil;
    }

    public ToastUtil(Context context) {
        // Only the application context is stored, so a passed activity is not kept alive.
        this.context = context.getApplicationContext();

    }

    private Toast mCustomText;

    public void showShort(String toast) {
        if (mMakeText == null) {
            mMakeText = Toast.makeText(context, toast, Toast.LENGTH_SHORT);
            mMakeText.setGravity(Gravity.CENTER, 0, 0);
        }
        mMakeText.setText(toast);
        mMakeText.show();
    }

    /**
     * 取消toast
     */
    public void cancelToast() {
        if (mMakeText != null) {
            mMakeText.cancel();
            mMakeText = null;
        }
    }



}
