/*
 * Butter Knife binding for DesnigerStoreActivity: it finds the RecyclerView and SwipeRefreshLayout
 * by id and writes them into the activity's fields. unbind nulls them.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type.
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

public class DesnigerStoreActivity_ViewBinding implements Unbinder {
  private DesnigerStoreActivity target;

  @UiThread
  public DesnigerStoreActivity_ViewBinding(DesnigerStoreActivity target) {
    // Searches the whole window, starting from its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesnigerStoreActivity_ViewBinding(DesnigerStoreActivity target, View source) {
    this.target = target;

    target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecyclerHome'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesnigerStoreActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHome = null;
    target.mSwipeRefresh = null;
  }
}
