/*
 * Looks up each @BindView view of RechargeActvity by id and stores it in the matching field, then
 * clears all of them again on unbind. The one-argument constructor searches the window's decor
 * view, which is the form ButterKnife.bind(this) in the activity's onCreate uses; the two-argument
 * one takes any root view. Binding and unbinding cover the same 22 fields, in a different order,
 * so a view field added to the activity needs a line in both.
 */
package com.jl.rabbos.app.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;
import com.jl.rabbos.ui.TimeLabelZTextview;

public class RechargeActvity_ViewBinding implements Unbinder {
    private RechargeActvity target;

    @UiThread
    public RechargeActvity_ViewBinding(RechargeActvity target) {
        // Searches the whole window, so every id must appear somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActvity_ViewBinding(RechargeActvity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted field name goes into that message.
        target.mBtnCash = Utils.findRequiredViewAsType(source, R.id.btn_cash, "field 'mBtnCash'", TextView.class);
        target.mRecyclerPay = Utils.findRequiredViewAsType(source, R.id.recycler_pay_item, "field 'mRecyclerPay'", RecyclerView.class);
        target.tvOthberMethod = Utils.findRequiredViewAsType(source, R.id.tv_other_method, "field 'tvOthberMethod'", TextView.class);
        target.tvTranserTitle = Utils.findRequiredViewAsType(source, R.id.tv_transer_title, "field 'tvTranserTitle'", TextView.class);
        target.tvTranserAccount = Utils.findRequiredViewAsType(source, R.id.tv_transer_account, "field 'tvTranserAccount'", TextView.class);
        target.tvNomethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_method_title, "field 'tvNomethodTitle'", TextView.class);
        target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvUpadTime = Utils.findRequiredViewAsType(source, R.id.tv_unpay_time, "field 'mTvUpadTime'", TextView.class);
        target.mTvReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_reduce_price, "field 'mTvReducePrice'", TextView.class);
        // The countdown view in the layout must be a TimeLabelZTextview, not a plain TextView, or
        // this lookup throws.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TimeLabelZTextview.class);
        target.mLinearPayTips = Utils.findRequiredViewAsType(source, R.id.linear_pay_tips, "field 'mLinearPayTips'", LinearLayout.class);
        target.mRelativeBazhe = Utils.findRequiredViewAsType(source, R.id.relative_bazhe, "field 'mRelativeBazhe'", RelativeLayout.class);
        target.mIvPayOther = Utils.findRequiredViewAsType(source, R.id.iv_pay_other, "field 'mIvPayOther'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        target.mLinearPay = Utils.findRequiredViewAsType(source, R.id.linear_pay, "field 'mLinearPay'", LinearLayout.class);
        target.mIvDivcie = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'mIvDivcie'", ImageView.class);
        target.mRelativeAdvice = Utils.findRequiredViewAsType(source, R.id.relative_advice, "field 'mRelativeAdvice'", RelativeLayout.class);
        target.mLinearAdvice = Utils.findRequiredViewAsType(source, R.id.linear_advice, "field 'mLinearAdvice'", LinearLayout.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActvity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at once.
        this.target = null;
        // Nulls each field the constructor set; any use of these views after this throws
        // NullPointerException.
        target.mBtnCash = null;
        target.mRecyclerPay = null;
        target.tvOthberMethod = null;
        target.tvTranserTitle = null;
        target.tvTranserAccount = null;
        target.tvNomethodTitle = null;
        target.etAdvice = null;
        target.mTvNumber = null;
        target.mTvDate = null;
        target.mTvUpadTime = null;
        target.mTvReducePrice = null;
        target.mTvTime = null;
        target.mLinearPayTips = null;
        target.mRelativeBazhe = null;
        target.mIvPayOther = null;
        target.mTvCount = null;
        target.mEtPrice = null;
        target.mBtnCommit = null;
        target.mLinearPay = null;
        target.mIvDivcie = null;
        target.mRelativeAdvice = null;
        target.mLinearAdvice = null;
    }
}
