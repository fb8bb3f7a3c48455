/*
 * Dialog built in its constructor that shows an inflated layout in a centred window of fixed size.
 * The dialog closes when its close icon is tapped.
 */
package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jl.rabbos.R;
import com.jl.rabbos.utils.CommonUtils;

public class CompleteBackCashDialog extends Dialog {
    private View mView;

    public CompleteBackCashDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }
    private void initView(Context context) {
        mView = View.inflate(context, R.layout.layout_complete_back_cash,null);
        ImageView iv_close = mView.findViewById(R.id.iv_close);
        // Tapping the icon only dismisses the dialog. No result or callback is passed out.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(mView);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window is fixed at 250 by 300 dp, converted to pixels through CommonUtils.dp2px,
        // whatever the inflated layout's own size is.
        wl.width = CommonUtils.dp2px(getContext(),250);
        wl.height = CommonUtils.dp2px(getContext(),300);
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }
}
