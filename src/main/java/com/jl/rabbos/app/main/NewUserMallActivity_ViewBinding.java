/*
 * Binds NewUserMallActivity's RecyclerView and SwipeRefreshLayout fields to views from the layout,
 * and clears them in unbind. The one-argument constructor searches the window's decor view, so it
 * must run after the content view is set, or the required lookups throw.
 */
package com.jl.rabbos.app.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class NewUserMallActivity_ViewBinding implements Unbinder {
  private NewUserMallActivity target;

  @UiThread
  public NewUserMallActivity_ViewBinding(NewUserMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserMallActivity_ViewBinding(NewUserMallActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}
