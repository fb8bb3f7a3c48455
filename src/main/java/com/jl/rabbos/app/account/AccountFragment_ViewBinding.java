/*
 * Wires the views of an AccountFragment layout into the fragment's fields and clears them again.
 * The constructor looks up each view by id inside the given source view and assigns it, cast to
 * the class passed with it. unbind nulls every one of those fields and drops the fragment
 * reference. A binding object serves one bind and unbind cycle, and a second unbind throws.
 */
package com.jl.rabbos.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;
import com.jl.rabbos.ui.AutoPollRecyclerView;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the binding as
   * already cleared.
   */
  private AccountFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
   * field when the id is absent from source or the view is not of the stated class. The layout
   * must therefore contain all thirty ids with matching view types before the fragment can be
   * bound.
   */
  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // The quoted third argument is only the description used in that error message; the field on
    // the left is what receives the view.
    target.mDumpScrollView = Utils.findRequiredViewAsType(source, R.id.dampView, "field 'mDumpScrollView'", ScrollView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_center, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mIvAll'", TextView.class);
    target.mRelativeLayoutHead = Utils.findRequiredViewAsType(source, R.id.relativeLayout_head, "field 'mRelativeLayoutHead'", RelativeLayout.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    target.mRelativeLayoutTop = Utils.findRequiredViewAsType(source, R.id.relativeLayout_top, "field 'mRelativeLayoutTop'", RelativeLayout.class);
    target.mTvAllBanlance = Utils.findRequiredViewAsType(source, R.id.tv_all_banlance, "field 'mTvAllBanlance'", TextView.class);
    target.mRelativeLayoutBar = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bar, "field 'mRelativeLayoutBar'", RelativeLayout.class);
    target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", TextView.class);
    target.mTvYueValue = Utils.findRequiredViewAsType(source, R.id.tv_yue_value, "field 'mTvYueValue'", TextView.class);
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    target.mTvCashRedbag = Utils.findRequiredViewAsType(source, R.id.tv_cash_redbag, "field 'mTvCashRedbag'", TextView.class);
    target.mBtnCash = Utils.findRequiredViewAsType(source, R.id.btn_cash, "field 'mBtnCash'", TextView.class);
    target.mTvRullor = Utils.findRequiredViewAsType(source, R.id.tv_rullor, "field 'mTvRullor'", TextView.class);
    target.mBtnDay = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'mBtnDay'", TextView.class);
    target.mCardYue = Utils.findRequiredViewAsType(source, R.id.card_yue, "field 'mCardYue'", CardView.class);
    target.mCardTixian = Utils.findRequiredViewAsType(source, R.id.card_tixian, "field 'mCardTixian'", CardView.class);
    target.mIvUnpaid = Utils.findRequiredViewAsType(source, R.id.iv_unpaid, "field 'mIvUnpaid'", ImageView.class);
    // mTvPoints receives the tv_points view as an ImageView, so the fragment field's type must
    // accept an ImageView.
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'mTvPoints'", ImageView.class);
    target.mTv80p = Utils.findRequiredViewAsType(source, R.id.tv_80p, "field 'mTv80p'", TextView.class);
    target.mTvTodayCount = Utils.findRequiredViewAsType(source, R.id.tv_today_count, "field 'mTvTodayCount'", TextView.class);
    target.mTvTodayHasCash = Utils.findRequiredViewAsType(source, R.id.tv_today_has_cash, "field 'mTvTodayHasCash'", TextView.class);
    target.mRecyclerErver = Utils.findRequiredViewAsType(source, R.id.recycler_erver, "field 'mRecyclerErver'", AutoPollRecyclerView.class);
    // Field and id names differ here: mLinearPaid is bound from linear_point.
    target.mLinearPaid = Utils.findRequiredViewAsType(source, R.id.linear_point, "field 'mLinearPaid'", LinearLayout.class);
    target.mRecyclerService = Utils.findRequiredViewAsType(source, R.id.recycler_bottom, "field 'mRecyclerService'", RecyclerView.class);
    target.mLinearUnpaid = Utils.findRequiredViewAsType(source, R.id.linear_unpaid, "field 'mLinearUnpaid'", LinearLayout.class);
    target.mIvSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'mIvSet'", ImageView.class);
    target.mTvCashNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_now_money, "field 'mTvCashNowMoney'", TextView.class);
  }

  /**
   * The target is read and cleared before any field is nulled, so a repeated call finds null and
   * throws instead of touching the fragment again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so a field added to one list needs
    // the same entry in the other.
    target.mDumpScrollView = null;
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mRecyclerView = null;
    target.mIvAll = null;
    target.mRelativeLayoutHead = null;
    target.mTvCharge = null;
    target.mRelativeLayoutTop = null;
    target.mTvAllBanlance = null;
    target.mRelativeLayoutBar = null;
    target.mTvYue = null;
    target.mTvYueValue = null;
    target.mTvCash = null;
    target.mTvCashRedbag = null;
    target.mBtnCash = null;
    target.mTvRullor = null;
    target.mBtnDay = null;
    target.mCardYue = null;
    target.mCardTixian = null;
    target.mIvUnpaid = null;
    target.mTvPoints = null;
    target.mTv80p = null;
    target.mTvTodayCount = null;
    target.mTvTodayHasCash = null;
    target.mRecyclerErver = null;
    target.mLinearPaid = null;
    target.mRecyclerService = null;
    target.mLinearUnpaid = null;
    target.mIvSet = null;
    target.mTvCashNowMoney = null;
  }
}
