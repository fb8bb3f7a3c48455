/*
 * Connects CashMoneyActivity's eight annotated view fields to views found by id and releases them
 * again. The one-argument constructor uses the window's decor view as the root, so it requires the
 * content view to be set already. findRequiredViewAsType fails if an id is missing or has the
 * wrong type. unbind nulls every field and refuses a second call.
 */
package com.jl.rabbos.app.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class CashMoneyActivity_ViewBinding implements Unbinder {
    private CashMoneyActivity target;

    @UiThread
    public CashMoneyActivity_ViewBinding(CashMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashMoneyActivity_ViewBinding(CashMoneyActivity target, View source) {
        this.target = target;

        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'mTvCashMoney'", TextView.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
        target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'mTvMethod'", TextView.class);
        target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashMoneyActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first stops this binding from keeping the activity alive after
        // unbind.
        this.target = null;

        target.mTvPrice = null;
        target.mTvCashMoney = null;
        target.mEtPrice = null;
        target.mTvMethod = null;
        target.mEtNumber = null;
        target.mEtUsername = null;
        target.mBtnCommit = null;
        target.mBtnCancel = null;
    }
}
