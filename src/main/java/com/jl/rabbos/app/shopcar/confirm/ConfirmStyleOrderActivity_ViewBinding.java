/*
 * Connects 53 fields of ConfirmStyleOrderActivity to views in its layout, then clears them. The
 * constructor finds each id under a root view and casts the view to the field's declared class, so
 * the layout must contain every id with a matching view type. unbind drops the target and sets
 * each of the same 53 fields back to null.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;
import com.jl.rabbos.ui.TimeLabelZTextview;

public class ConfirmStyleOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. The constructor sets it and unbind resets it to null,
   * and unbind uses that null to know the binding is already cleared.
   */
  private ConfirmStyleOrderActivity target;

  @UiThread
  public ConfirmStyleOrderActivity_ViewBinding(ConfirmStyleOrderActivity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmStyleOrderActivity_ViewBinding(ConfirmStyleOrderActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. A missing id,
    // or a view of another class, throws IllegalStateException naming the quoted field.
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    // This id is the camel-case recyclerShop, unlike the snake-case ids around it; ids must match
    // the layout exactly.
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recyclerShop, "field 'mRecyclerShop'", RecyclerView.class);
    target.mTvChoseAddress = Utils.findRequiredViewAsType(source, R.id.tv_chose_address, "field 'mTvChoseAddress'", TextView.class);
    target.mTvRecivePeople = Utils.findRequiredViewAsType(source, R.id.tv_recive_people, "field 'mTvRecivePeople'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLinearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'mLinearAddress'", LinearLayout.class);
    target.mRelativeLayoutAddress = Utils.findRequiredViewAsType(source, R.id.relativeLayout_address, "field 'mRelativeLayoutAddress'", RelativeLayout.class);
    target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'mTvSubTotal'", TextView.class);
    // Both sb_ ids are bound as Switch, so the layout must declare those views as Switch or a
    // subclass of it.
    target.mSbPacket = Utils.findRequiredViewAsType(source, R.id.sb_packet, "field 'mSbPacket'", Switch.class);
    target.mTvRedpacket = Utils.findRequiredViewAsType(source, R.id.tv_redpacket, "field 'mTvRedpacket'", TextView.class);
    target.mSbMoney = Utils.findRequiredViewAsType(source, R.id.sb_money, "field 'mSbMoney'", Switch.class);
    target.mTvJustMoney = Utils.findRequiredViewAsType(source, R.id.tv_just_money, "field 'mTvJustMoney'", TextView.class);
    // A second RecyclerView, kept apart from mRecyclerShop; each one gets its own id and field.
    target.mRecyclerShip = Utils.findRequiredViewAsType(source, R.id.recycler_ship, "field 'mRecyclerShip'", RecyclerView.class);
    target.mLinearShip = Utils.findRequiredViewAsType(source, R.id.linear_ship, "field 'mLinearShip'", LinearLayout.class);
    target.mTvEndTotal = Utils.findRequiredViewAsType(source, R.id.tv_end_total, "field 'mTvEndTotal'", TextView.class);
    target.mIvGreenGou = Utils.findRequiredViewAsType(source, R.id.iv_green_gou, "field 'mIvGreenGou'", ImageView.class);
    target.mTv30Day = Utils.findRequiredViewAsType(source, R.id.tv_30Day, "field 'mTv30Day'", TextView.class);
    target.mIvRefunds = Utils.findRequiredViewAsType(source, R.id.iv_refunds, "field 'mIvRefunds'", ImageView.class);
    target.mIvTriff = Utils.findRequiredViewAsType(source, R.id.iv_triff, "field 'mIvTriff'", ImageView.class);
    target.mTvTriffcontent = Utils.findRequiredViewAsType(source, R.id.tv_triffcontent, "field 'mTvTriffcontent'", TextView.class);
    target.mIvTriffWhy = Utils.findRequiredViewAsType(source, R.id.iv_triff_why, "field 'mIvTriffWhy'", ImageView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mLinearNote = Utils.findRequiredViewAsType(source, R.id.linear_note, "field 'mLinearNote'", LinearLayout.class);
    target.mRelativeLayoutNotes = Utils.findRequiredViewAsType(source, R.id.relativeLayout_notes, "field 'mRelativeLayoutNotes'", RelativeLayout.class);
    target.mTvTrainPay = Utils.findRequiredViewAsType(source, R.id.tv_train_pay, "field 'mTvTrainPay'", TextView.class);
    target.mRelativeLayoutPrice = Utils.findRequiredViewAsType(source, R.id.relativeLayout_price, "field 'mRelativeLayoutPrice'", RelativeLayout.class);
    target.mTvCounpous = Utils.findRequiredViewAsType(source, R.id.tv_counpous, "field 'mTvCounpous'", TextView.class);
    target.mTvOrginPrice = Utils.findRequiredViewAsType(source, R.id.tv_orgin_price, "field 'mTvOrginPrice'", TextView.class);
    target.mTvTotalReduce = Utils.findRequiredViewAsType(source, R.id.tv_total_reduce, "field 'mTvTotalReduce'", TextView.class);
    target.mLinearReduce = Utils.findRequiredViewAsType(source, R.id.linear_reduce, "field 'mLinearReduce'", LinearLayout.class);
    // Bound as the custom TimeLabelZTextview, not a plain TextView, so the view under tv_bazhe
    // must be of that class.
    target.mTvBazhe = Utils.findRequiredViewAsType(source, R.id.tv_bazhe, "field 'mTvBazhe'", TimeLabelZTextview.class);
    // Typed as RelativeLayout even though the field name says linear; the cast follows the
    // declared class, so the view under linear_bazhe must be a RelativeLayout.
    target.mLinearBazhe = Utils.findRequiredViewAsType(source, R.id.linear_bazhe, "field 'mLinearBazhe'", RelativeLayout.class);
    target.mLinearCanget = Utils.findRequiredViewAsType(source, R.id.linear_canget, "field 'mLinearCanget'", LinearLayout.class);
    target.mTvJieSheng = Utils.findRequiredViewAsType(source, R.id.tv_jiesheng, "field 'mTvJieSheng'", TextView.class);
    target.mTvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'mTvOtherMoney'", TextView.class);
    // The id tv_Phone contains an upper-case letter, and resource ids are case-sensitive, so the
    // layout must use exactly this spelling.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'mTvPhone'", TextView.class);
    target.mTvZip = Utils.findRequiredViewAsType(source, R.id.tv_zip, "field 'mTvZip'", TextView.class);
    // The field mIvRigth is filled from the id iv_right; the two are spelled differently, so
    // search by the id when tracing this view.
    target.mIvRigth = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRigth'", ImageView.class);
    target.mTvCountRed = Utils.findRequiredViewAsType(source, R.id.tv_count_red, "field 'mTvCountRed'", TextView.class);
    // mTvJustCountMoney reads tv_just_money_count, while mTvJustMoney above reads tv_just_money;
    // these two pairings must not be swapped.
    target.mTvJustCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_just_money_count, "field 'mTvJustCountMoney'", TextView.class);
    target.mLinearLayoutConfirm = Utils.findRequiredViewAsType(source, R.id.linear_confirm, "field 'mLinearLayoutConfirm'", LinearLayout.class);
    target.mTvCanGet = Utils.findRequiredViewAsType(source, R.id.tv_can_get, "field 'mTvCanGet'", TextView.class);
    target.mRelativeLayoutCounpus = Utils.findRequiredViewAsType(source, R.id.relativeLayout_counpus, "field 'mRelativeLayoutCounpus'", RelativeLayout.class);
    // mTvCoupons binds tv_count_counppous, and mTvCounpous binds the separate tv_counpous; keep
    // both pairings when renaming either field.
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_count_counppous, "field 'mTvCoupons'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mLinearLayoutUser = Utils.findRequiredViewAsType(source, R.id.linear_new_user, "field 'mLinearLayoutUser'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAtrbute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'mTvAtrbute'", TextView.class);
    // tvPrice lacks the m prefix of the other fields but is bound the same way; renaming it means
    // changing both the activity field and the quoted name here.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Last of the 53 lookups; any field added here needs a matching null assignment in unbind, or
    // the activity keeps that view after unbinding.
    target.mTvOnlyTime = Utils.findRequiredViewAsType(source, R.id.tv_only_time, "field 'mTvOnlyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmStyleOrderActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Sets the same 53 fields to null in the same order as the constructor, so the activity keeps
    // no view references from this binding.
    target.mTvConfirm = null;
    target.mRecyclerShop = null;
    target.mTvChoseAddress = null;
    target.mTvRecivePeople = null;
    target.mTvAddress = null;
    target.mLinearAddress = null;
    target.mRelativeLayoutAddress = null;
    target.mTvAddAddress = null;
    target.mTvTotal = null;
    target.mTvSubTotal = null;
    target.mSbPacket = null;
    target.mTvRedpacket = null;
    target.mSbMoney = null;
    target.mTvJustMoney = null;
    target.mRecyclerShip = null;
    target.mLinearShip = null;
    target.mTvEndTotal = null;
    target.mIvGreenGou = null;
    target.mTv30Day = null;
    target.mIvRefunds = null;
    target.mIvTriff = null;
    target.mTvTriffcontent = null;
    target.mIvTriffWhy = null;
    target.mTvNote = null;
    target.mIvDown = null;
    target.mLinearNote = null;
    target.mRelativeLayoutNotes = null;
    target.mTvTrainPay = null;
    target.mRelativeLayoutPrice = null;
    target.mTvCounpous = null;
    target.mTvOrginPrice = null;
    target.mTvTotalReduce = null;
    target.mLinearReduce = null;
    target.mTvBazhe = null;
    target.mLinearBazhe = null;
    target.mLinearCanget = null;
    target.mTvJieSheng = null;
    target.mTvOtherMoney = null;
    target.mTvPhone = null;
    target.mTvZip = null;
    target.mIvRigth = null;
    target.mTvCountRed = null;
    target.mTvJustCountMoney = null;
    target.mLinearLayoutConfirm = null;
    target.mTvCanGet = null;
    target.mRelativeLayoutCounpus = null;
    target.mTvCoupons = null;
    target.mIvHead = null;
    target.mLinearLayoutUser = null;
    target.mTvName = null;
    target.mTvAtrbute = null;
    target.tvPrice = null;
    target.mTvOnlyTime = null;
  }
}
