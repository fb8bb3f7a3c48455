/*
 * Connects FlashBuyFragment's three @BindView fields to views looked up by id in the given root
 * view, and clears them again on unbind. findRequiredViewAsType throws if an id is absent or its
 * view has another type, naming the field in the message.
 */
package com.jl.rabbos.app.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class FlashBuyFragment_ViewBinding implements Unbinder {
  private FlashBuyFragment target;

  @UiThread
  public FlashBuyFragment_ViewBinding(FlashBuyFragment target, View source) {
    this.target = target;

    target.mTvCateGory = Utils.findRequiredViewAsType(source, R.id.tv_flash_category, "field 'mTvCateGory'", TextView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashBuyFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCateGory = null;
    target.mIvDown = null;
    target.mRecyclerView = null;
  }
}
