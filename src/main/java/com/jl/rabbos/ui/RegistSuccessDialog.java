package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        mView.setBackgroundColor(context.getResources().getColor(R.color.white));
        mView.setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(R.string.regist_success);
        tvTitle.setTextColor(context.getResources().getColor(R.color.level1));
        tvTitle.setTextSize(18);
        mView.addView(tvTitle);
        TextView tvConfirm = new TextView(context);
        tvConfirm.setText(R.string.confirm);
        tvConfirm.setPadding(0, padding, 0, 0);
        tvConfirm.setGravity(Gravity.END);
        mView.addView(tvConfirm);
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
