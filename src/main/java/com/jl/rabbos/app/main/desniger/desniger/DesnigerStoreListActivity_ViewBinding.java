/*
 * Butter Knife binding for DesnigerStoreListActivity: the constructor finds the RecyclerView and
 * SwipeRefreshLayout by id and assigns them to the activity's fields. unbind sets them back to
 * null. Utils.findRequiredViewAsType throws if either view is missing or has the wrong type.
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

public class DesnigerStoreListActivity_ViewBinding implements Unbinder {
  private DesnigerStoreListActivity target;

  @UiThread
  public DesnigerStoreListActivity_ViewBinding(DesnigerStoreListActivity target) {
    // Without an explicit root, the window's decor view is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesnigerStoreListActivity_ViewBinding(DesnigerStoreListActivity target, View source) {
    this.target = target;

    target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecyclerHome'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesnigerStoreListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHome = null;
    target.mSwipeRefresh = null;
  }
}
