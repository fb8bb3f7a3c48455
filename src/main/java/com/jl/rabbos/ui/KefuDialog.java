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
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.utils.CommonUtils;

/**
 * The customer service dialog of the main screen's drag button. "Contact us" opens the same
 * contact page as the help centre; "Cancel" closes the dialog.
 */
public class KefuDialog extends Dialog {

    public KefuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(final Context context) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        mView.setBackgroundColor(context.getResources().getColor(R.color.white));
        mView.setPadding(padding, padding, padding, padding);
        TextView tvContact = new TextView(context);
        tvContact.setText(R.string.contract_us);
        tvContact.setTextColor(context.getResources().getColor(R.color.black3d));
        tvContact.setTextSize(16);
        tvContact.setPadding(0, 0, 0, padding);
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openCommonWebNewTask(context, context.getString(R.string.contract_us),
                        CommonUtils.buildBaseUrl("/about/contactus.html"));
                dismiss();
            }
        });
        mView.addView(tvContact);
        TextView tvCancel = new TextView(context);
        tvCancel.setText(R.string.cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mView.addView(tvCancel);
        setContentView(mView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
    }
}
