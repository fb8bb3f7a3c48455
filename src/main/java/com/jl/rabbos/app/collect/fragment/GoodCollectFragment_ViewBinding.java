/*
 * Binds GoodCollectFragment's recycler, cancel button and swipe-refresh fields to views found by
 * id under a root view, and sets them back to null on unbind.
 */
package com.jl.rabbos.app.collect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class GoodCollectFragment_ViewBinding implements Unbinder {
  private GoodCollectFragment target;

  @UiThread
  public GoodCollectFragment_ViewBinding(GoodCollectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // fragment's layout must contain all three views.
    target.mRecyclerGood = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'mRecyclerGood'", RecyclerView.class);
    target.mBtnCancelCollection = Utils.findRequiredViewAsType(source, R.id.btn_cancel_collection, "field 'mBtnCancelCollection'", Button.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCollectFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerGood = null;
    target.mBtnCancelCollection = null;
    target.mSwipeRefresh = null;
  }
}
