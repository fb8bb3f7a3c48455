/*
 * Binds FlashBuyActivity's mRecyclerList to the view with id recycler_list, and unbind sets it
 * back to null. The lookup throws IllegalStateException if the view is missing or is not a
 * RecyclerView.
 */
package com.jl.rabbos.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class FlashBuyActivity_ViewBinding implements Unbinder {
  private FlashBuyActivity target;

  @UiThread
  public FlashBuyActivity_ViewBinding(FlashBuyActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashBuyActivity_ViewBinding(FlashBuyActivity target, View source) {
    this.target = target;

    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashBuyActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerList = null;
  }
}
