/*
 * Sets its look in the constructor: it inflates the coupon layout as content, then stretches the
 * window to full width and anchors it to the bottom edge, leaving the list to the caller.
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
 * The coupon choice of the confirm-order screen. The caller finds recycler_counpus on it and fills
 * the list.
 */
public class ConpounsDIalog extends Dialog {

    public ConpounsDIalog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View mView = View.inflate(context, R.layout.layout_conpouns_dialog, null);
        setContentView(mView);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Only the width is changed; the height stays as the layout and theme give it.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
    }
}
