/*
 * Binds and releases the two views GoodRecordListActivity uses. The one-argument constructor looks
 * in the window's decor view. The two-argument one finds the RecyclerView with id recycler_rating
 * and the SwipeRefreshLayout inside the given view, and it fails if either is absent or of another
 * type. unbind sets both fields back to null and may be called only once.
 */
package com.jl.rabbos.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class GoodRecordListActivity_ViewBinding implements Unbinder {
  private GoodRecordListActivity target;

  @UiThread
  public GoodRecordListActivity_ViewBinding(GoodRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodRecordListActivity_ViewBinding(GoodRecordListActivity target, View source) {
    this.target = target;

    target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_rating, "field 'mRecyclerRecord'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecordListActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRecord = null;
    target.mSwipeRefresh = null;
  }
}
