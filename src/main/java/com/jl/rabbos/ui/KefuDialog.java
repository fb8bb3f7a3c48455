/*
 * Wires both buttons in the constructor: contact opens a web page from the base URL plus
 * /about/contactus.html, titled with the contract_us string, then dismisses; cancel only
 * dismisses. The window is centred at its default size.
 */
package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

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

    /**
     * The context is final so the click listener below can capture it.
     */
    private void initView(final Context context) {
        View mView = View.inflate(context, R.layout.layout_kefu_dialog, null);
        mView.findViewById(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openCommonWebNewTask(context, context.getString(R.string.contract_us),
                        CommonUtils.buildBaseUrl("/about/contactus.html"));
                // Dismissed after the navigation call, so the dialog does not stay over the page
                // it opened.
                dismiss();
            }
        });
        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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
