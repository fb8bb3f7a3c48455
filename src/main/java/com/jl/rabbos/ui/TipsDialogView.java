/*
 * A centered dialog sized to 80% of the screen width that holds email, password and code inputs, a
 * confirm button and a close icon. The constructor reads the screen width and then builds the
 * view, so the width is known before the window is sized. The close icon dismisses the dialog, and
 * the confirm button only calls the registered listener. Callers read and fill the inputs through
 * the getters, switch password visibility with setEye, and reset the inputs with clearData.
 */
package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jl.rabbos.R;

public class TipsDialogView extends Dialog {

    private EditText mEtEmail;
    private EditText mEtPwd;
    private TextView mBtnCode;
    private EditText mEtCode;

    private ImageView mIvSetPwdEye;


    OnLotteryLinstener onLotteryLinstener;

    /**
     * Display width in pixels, read once in the constructor and used only to size the dialog
     * window.
     */
    private int screenWidth;

    public TipsDialogView(Context context, int theme) {
        super(context, theme);

        // This has to run before initView, which reads screenWidth to set the window width.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_msg_loading_dialog, null);

        Button btnSure = view.findViewById(R.id.Btton);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        mEtEmail = view.findViewById(R.id.et_regist_email);
        mEtPwd = view.findViewById(R.id.et_regsit_pwd);
        mEtCode = view.findViewById(R.id.et_code);
        mBtnCode = view.findViewById(R.id.btn_code);

        mIvSetPwdEye = view.findViewById(R.id.iv_set_pwd_eye);


        // The content view is set before the window attributes are changed, so the new width
        // applies to the inflated layout.
        setContentView(view);

        Window window = this.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // Multiplying before dividing keeps integer precision, for example 1080 * 8 / 10 = 864
        // pixels.
        param.width = screenWidth * 8 / 10;
        this.getWindow().setAttributes(param);

        window.setGravity(Gravity.CENTER);


        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the confirm button does nothing, and this handler never
                // dismisses the dialog itself.
                if (onLotteryLinstener != null) {
                    onLotteryLinstener.onSure();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The password field starts masked and shows the closed-eye icon.
        setEye(false);

    }

    public EditText getEtEmail() {
        return mEtEmail;
    }

    public EditText getEtPwd() {
        return mEtPwd;
    }

    public EditText getEtCode() {
        return mEtCode;
    }

    public TextView getBtnCode() {
        return mBtnCode;
    }

    public void setOnLotteryLinstener(OnLotteryLinstener onLotteryLinstener) {
        this.onLotteryLinstener = onLotteryLinstener;
    }

    /**
     * True shows the password as plain text with the open-eye icon, and false masks it. The dialog
     * keeps no flag for the current mode, so a caller that toggles must track the state itself.
     */
    public void setEye(boolean b) {
        if (b) {
            mIvSetPwdEye.setImageResource(R.drawable.ic_eye);
            mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mIvSetPwdEye.setImageResource(R.drawable.ic_uneye);
            mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public ImageView getIvSetPwdEye() {
        return mIvSetPwdEye;
    }

    /**
     * Only the three input fields are cleared, and the code button's text is left as it is.
     */
    public void clearData() {
        mEtEmail.setText("");
        mEtCode.setText("");
        mEtPwd.setText("");
    }

    public interface OnLotteryLinstener {
        void onSure();
    }
}
