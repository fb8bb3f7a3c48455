/*
 * Connects HomePageFragment's six view fields to the inflated layout and later lets go of them.
 * The constructor looks up each view by id under source and writes it into the fragment. unbind
 * may run only once, and it nulls the same six fields so the fragment no longer holds the views.
 */
package com.jl.rabbos.app.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecyclerHome'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLinearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearlayout'", LinearLayout.class);
    target.mLinearAllType = Utils.findRequiredViewAsType(source, R.id.linear_all_type, "field 'mLinearAllType'", LinearLayout.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_flash_category, "field 'mTvCategory'", TextView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // target is set to null on the first call, so a second unbind fails with IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHome = null;
    target.mSwipeRefresh = null;
    target.mLinearlayout = null;
    target.mLinearAllType = null;
    target.mTvCategory = null;
    target.mIvDown = null;
  }
}
