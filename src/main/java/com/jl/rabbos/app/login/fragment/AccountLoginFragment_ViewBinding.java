/*
 * Looks up AccountLoginFragment's views inside a given root view and writes them into its fields.
 * It also routes clicks on both the commit button and the forget text to the fragment's single
 * onViewClicked. The constructor does every lookup at once. unbind undoes this by nulling each
 * field and removing the two click listeners, and it may run only once per binding.
 */
package com.jl.rabbos.app.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.rabbos.R;
import com.jl.rabbos.ui.InputView;

public class AccountLoginFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the binding as already
     * cleared.
     */
    private AccountLoginFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners. Those anonymous
     * listeners capture the fragment, so they must be removed when the binding is cleared.
     */
    private View viewBtnCommit;
    private View viewTvForget;

    @UiThread
    public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field when its id is
        // missing from source or the view has another type. A layout lacking any of these nine ids
        // therefore fails at bind time, not at first use.
        target.mInputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'mInputAccount'", InputView.class);
        target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'mInputPwd'", InputView.class);
        View view;
        // The view is found as a plain View first so the same object can be cast into mBtnCommit,
        // remembered for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        viewBtnCommit = view;
        // Both listeners pass the clicked view to the same onViewClicked, so the fragment tells
        // commit from forget by that view. The debouncing base class turns a quick double tap into
        // a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onViewClicked'");
        target.mTvForget = Utils.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'mIvPicCode'", ImageView.class);
        target.mIvWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'mIvWeixin'", ImageView.class);
        target.mIvFacebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'mIvFacebook'", ImageView.class);
        target.mLinearLine = Utils.findRequiredViewAsType(source, R.id.linear_line, "field 'mLinearLine'", LinearLayout.class);
        target.mLinearThird = Utils.findRequiredViewAsType(source, R.id.linear_third, "field 'mLinearThird'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountLoginFragment target = this.target;
        // A second unbind call fails here instead of nulling the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mInputAccount = null;
        target.mInputPwd = null;
        target.mBtnCommit = null;
        target.mTvForget = null;
        target.mIvPicCode = null;
        target.mIvWeixin = null;
        target.mIvFacebook = null;
        target.mLinearLine = null;
        target.mLinearThird = null;

        // Clearing the listeners drops the anonymous objects that hold target, after which the
        // stored views themselves are released.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
    }
}
