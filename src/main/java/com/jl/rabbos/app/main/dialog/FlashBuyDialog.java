/*
 * Builds a dialog from layout_flash_buy_good with the given theme, centered and sized to 80% of
 * the screen width.
 */
package com.jl.rabbos.app.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jl.rabbos.R;

public class FlashBuyDialog extends Dialog {

    private int screenWidth;

    public FlashBuyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        initView(context);
    }

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.layout_flash_buy_good, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ImageView ivGood = contentView.findViewById(R.id.iv_good);
        TextView imgPrice = contentView.findViewById(R.id.tv_price);
        TextView imgOldPrice = contentView.findViewById(R.id.tv_old_price);
        Button btnBuy = contentView.findViewById(R.id.btn_buy);

        this.setContentView(contentView);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying before dividing keeps integer precision. For example, a 1080 px wide screen
        // gives 1080 * 8 / 10 = 864 px.
        lp.width = (screenWidth * 8 / 10);
        this.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

}
