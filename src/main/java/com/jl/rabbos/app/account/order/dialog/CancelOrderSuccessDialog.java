/*
 * Shows a centered notice once an order cancellation has succeeded. The constructor reads the
 * screen width, then setupViews inflates the layout, makes both the OK button and the close icon
 * simply dismiss the dialog, and sizes the window to 80% of the screen width. The caller supplies
 * the theme.
 */
package com.jl.rabbos.app.account.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.jl.rabbos.Logger;
import com.jl.rabbos.R;

public class CancelOrderSuccessDialog extends Dialog {
    private int screenWidth;

    public CancelOrderSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Must be set before setupViews runs, since the window width is derived from it.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        setupViews(context);
    }


    private void setupViews(Context context) {
        final View view = View.inflate(context, R.layout.layout_cancal_order_success, null);
        Button confirmButton = view.findViewById(R.id.btn_ok);
        final ImageView cancalImage = view.findViewById(R.id.iv_close);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Logger.e("screew:" + screenWidth);
        // Multiplied before dividing: a 1080 px screen gives 1080*8/10 = 864 px, whereas 8/10
        // alone would truncate to 0 in integer math.
        layoutParams.width = screenWidth * 8 / 10;
        getWindow().setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
    }
}
