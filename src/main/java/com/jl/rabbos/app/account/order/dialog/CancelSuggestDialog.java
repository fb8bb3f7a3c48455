/*
 * Collects a free-text cancellation suggestion in a centered dialog sized to 80% of the screen
 * width. The close icon dismisses it. OK passes the typed text to the registered
 * OnEvaluateListener and does not dismiss the dialog itself.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.jl.rabbos.Logger;
import com.jl.rabbos.R;

public class CancelSuggestDialog extends Dialog {
    private int screenWidth;
    private EditText suggestInput;

    public void setCallback(OnEvaluateListener callback) {
        this.callback = callback;
    }
    /**
     * May stay null, in which case the OK handler does nothing.
     */
    private OnEvaluateListener callback;


    public CancelSuggestDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_style);

        // Read before setupViews, which uses it for the window width.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        setupViews(context);
    }


    private void setupViews(Context context) {
        final View view = View.inflate(context, R.layout.layout_cancel_suggest_dialog, null);
        Button confirmButton = view.findViewById(R.id.btn_ok);
        final ImageView cancalImage = view.findViewById(R.id.iv_close);
        suggestInput=(EditText)view.findViewById(R.id.et_aaa);


        cancalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the remark slot carries data; rating and photos are sent as empty strings.
                if(callback!=null)
                callback.onEvaluate("",suggestInput.getText().toString(),"");
            }
        });
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Logger.e("screew:" + screenWidth);
        // Integer math, e.g. a 720 px wide screen gives 720*8/10 = 576 px.
        layoutParams.width = screenWidth * 8 / 10;
        getWindow().setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
    }
}
