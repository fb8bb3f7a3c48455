/*
 * Inflates its layout as content and centres the window; it wires no listeners, so text and any
 * close button are left to the caller.
 */
package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jl.rabbos.R;

/**
 * The red packet dialog shown on a second open; the caller writes the countdown into tv_time.
 */
public class SecondOpenRedbagDialog extends Dialog {

    public SecondOpenRedbagDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View mView = View.inflate(context, R.layout.layout_second_open_redbag_dialog, null);
        setContentView(mView);
        Window window = getWindow();
        // The attributes go back unchanged; only the gravity call below alters the window.
        WindowManager.LayoutParams wl = window.getAttributes();
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }
}
