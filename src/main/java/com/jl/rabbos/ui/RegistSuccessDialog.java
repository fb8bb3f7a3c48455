/*
 * Inflates its layout, makes a tap on that root view dismiss the dialog, and centres the window at
 * its default size.
 */
package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.jl.rabbos.R;

/**
 * Shown once on the home page after a registration; a tap closes it.
 */
public class RegistSuccessDialog extends Dialog {

    public RegistSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View mView = View.inflate(context, R.layout.layout_regist_success_dialog, null);
        // Set on the root view, so a tap on any child without a click handler of its own falls
        // through to it.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(mView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
    }
}
