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
 * The new-user red packet dialog. The caller finds btn_fuli and iv_bg on it, loads the picture
 * and handles the button.
 */
public class RedBagCashDialog extends Dialog {

    public RedBagCashDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View mView = View.inflate(context, R.layout.layout_redbag_cash_dialog, null);
        setContentView(mView);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }
}
