/*
 * Butter Knife binding for DesnigerFragment: the constructor finds the RecyclerView and
 * SwipeRefreshLayout by id under source and writes them into the fragment's fields. unbind nulls
 * them again. Utils.findRequiredViewAsType throws when a view is missing or has the wrong type,
 * and the quoted field name is used in that message.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class DesnigerFragment_ViewBinding implements Unbinder {
  private DesnigerFragment target;

  @UiThread
  public DesnigerFragment_ViewBinding(DesnigerFragment target, View source) {
    this.target = target;

    target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecyclerHome'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesnigerFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHome = null;
    target.mSwipeRefresh = null;
  }
}
