/*
 * Binds CompleteOrderActivity's six @BindView fields to views in its layout and clears them again.
 * The constructor finds each id under a root view and casts it to the field's type. unbind sets
 * the same six fields to null and drops the target.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class CompleteOrderActivity_ViewBinding implements Unbinder {
  private CompleteOrderActivity target;

  @UiThread
  public CompleteOrderActivity_ViewBinding(CompleteOrderActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteOrderActivity_ViewBinding(CompleteOrderActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException; the quoted field
    // name appears in that message.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvShipWay = Utils.findRequiredViewAsType(source, R.id.tv_ship_way, "field 'mTvShipWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvTips = null;
    target.mRecyclerOrder = null;
    target.mTvTotal = null;
    target.mTvTotalPrice = null;
    target.mTvShipWay = null;
  }
}
