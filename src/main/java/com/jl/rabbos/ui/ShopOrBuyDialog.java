package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

/**
 * Shown after a good is added to the cart: view the cart or continue shopping. The caller sets
 * layout_chose_pay_or_shoping_dialog as the content and handles its buttons.
 */
public class ShopOrBuyDialog extends Dialog {

    public ShopOrBuyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setGravity(Gravity.CENTER);
    }
}
