/*
 * Binds ShopCollecFragment's recycler field to the view with id recycler_shop under a root view,
 * and sets it back to null on unbind.
 */
package com.jl.rabbos.app.collect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class ShopCollecFragment_ViewBinding implements Unbinder {
  private ShopCollecFragment target;

  @UiThread
  public ShopCollecFragment_ViewBinding(ShopCollecFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view found is not a RecyclerView.
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollecFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerShop = null;
  }
}
