/*
 * Looks up EmailRegistFragment's eleven views in a root view and writes them into its fields, and
 * unbind clears those fields again. No listeners are set here; the fragment attaches its own in
 * initView and initEvents.
 */
package com.jl.rabbos.app.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;
import com.jl.rabbos.ui.InputView;

public class EmailRegistFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private EmailRegistFragment target;


    @UiThread
    public EmailRegistFragment_ViewBinding(EmailRegistFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is missing or the
        // view has another type, so the layout must contain all eleven ids.
        target.mInputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'mInputAccount'", InputView.class);
        target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'mInputPwd'", InputView.class);
        target.mInputConfirmPwd = Utils.findRequiredViewAsType(source, R.id.input_pic_code, "field 'mInputConfirmPwd'", InputView.class);
        target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
        target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
        target.mLinearAgree = Utils.findRequiredViewAsType(source, R.id.linear_agree, "field 'mLinearAgree'", LinearLayout.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        target.mCbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'mCbGirl'", CheckBox.class);
        target.mCbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'mCbBoy'", CheckBox.class);
        target.mTvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'mTvPrivate'", TextView.class);
        // The input_code view becomes the optional invite-code field read at submit.
        target.mInputViewCode = Utils.findRequiredViewAsType(source,R.id.input_code,"field 'mInputViewCode'",InputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailRegistFragment target = this.target;
        // Calling unbind a second time throws here rather than nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // No listener views are stored by this binding, so nulling the fields is all unbind has to
        // undo.
        target.mInputAccount = null;
        target.mInputPwd = null;
        target.mInputConfirmPwd = null;
        target.mCbAgree = null;
        target.mTvAgree = null;
        target.mLinearAgree = null;
        target.mBtnCommit = null;
        target.mCbGirl = null;
        target.mCbBoy = null;
        target.mTvPrivate = null;
        target.mInputViewCode = null;
    }
}
