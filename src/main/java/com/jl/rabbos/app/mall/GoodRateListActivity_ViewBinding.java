/*
 * Binds and releases the two views GoodRateListActivity uses. The one-argument constructor
 * searches the window's decor view. The two-argument one looks up the RecyclerView and the
 * SwipeRefreshLayout by id inside the given view and fails if either is missing or of another
 * type. unbind clears both fields and works only once.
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

public class GoodRateListActivity_ViewBinding implements Unbinder {
  private GoodRateListActivity target;

  @UiThread
  public GoodRateListActivity_ViewBinding(GoodRateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodRateListActivity_ViewBinding(GoodRateListActivity target, View source) {
    this.target = target;

    target.mRecyclerRating = Utils.findRequiredViewAsType(source, R.id.recycler_rating, "field 'mRecyclerRating'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRateListActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRating = null;
    target.mSwipeRefresh = null;
  }
}
