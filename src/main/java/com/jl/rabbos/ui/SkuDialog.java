package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The SKU choice dialog of the goods detail. The caller inflates layout_sku_chose_dialog, sets it
 * as the content and runs the choice, price, quantity and confirm logic itself; this dialog only
 * shows it full width at the bottom.
 */
public class SkuDialog extends Dialog {

    public SkuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Set after the content, which resets a floating window's size to wrap_content.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
    }
}
