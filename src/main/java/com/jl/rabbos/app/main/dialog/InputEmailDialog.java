/*
 * A centered dialog at 80% of the screen width that asks for an email address. The confirm button
 * is enabled only while the field has text. On tap, the trimmed input is checked against a
 * pattern, and a match goes to the OnEmailInputListener while a miss shows a toast. The close icon
 * dismisses the dialog. Callers can read the field through getEmailEdit or clear it with
 * clearEmail.
 */
package com.jl.rabbos.app.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;

public class InputEmailDialog extends Dialog {

    private int screenWidth;

    OnEmailInputListener listener;

    public InputEmailDialog(Context context, int themeResId) {
        super(context, themeResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        initView(context);
    }

    private EditText emailEdit;

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.layout_input_emal_dialog, null);
        final Button sureButton = contentView.findViewById(R.id.btnSure);
        emailEdit = contentView.findViewById(R.id.et_content);
        View ivClose = contentView.findViewById(R.id.iv_close);
        this.setContentView(contentView);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer math: 1080 px * 8 / 10 = 864 px wide.
        lp.width = (screenWidth * 8 / 10);
        this.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailEdit.getText().toString().trim();
                boolean verify = email.matches("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
                if (verify) {
                    // setListener must be called before the button can be tapped, because listener
                    // is used here without a check.
                    listener.onEmailSubmit(email);
                } else {
                    ToastUtil.getToastUtil().showShort(getContext().getString(R.string.input_true_email));
                }
            }
        });

        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check uses the untrimmed length, so spaces alone enable the button. The
                // trimmed value then fails the pattern.
                if (s.length() > 0) {
                    sureButton.setEnabled(true);
                } else {
                    sureButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputEmailDialog.this.dismiss();
            }
        });

    }

    public void setListener(OnEmailInputListener listener) {
        this.listener = listener;
    }

    public interface OnEmailInputListener {
        void onEmailSubmit(String email);
    }

    public EditText getEmailEdit() {
        return emailEdit;
    }

    /**
     * Clearing the text fires the watcher with length 0, which disables the confirm button again.
     */
    public void clearEmail() {
        emailEdit.setText("");
    }
}
