/*
 * Binds the ten @BindView fields of HomeFragment to views found by id in the inflated layout, and
 * unbind sets the same fields back to null.
 */
package com.jl.rabbos.app.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mImageAddTag = Utils.findRequiredViewAsType(source, R.id.image_add_tag, "field 'mImageAddTag'", ImageView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mRelativeLayoutDrawer = Utils.findRequiredViewAsType(source, R.id.relativeLayout_drawer, "field 'mRelativeLayoutDrawer'", RelativeLayout.class);
    target.mRecyclerDrawer = Utils.findRequiredViewAsType(source, R.id.recycler_drawer, "field 'mRecyclerDrawer'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerCountry = Utils.findRequiredViewAsType(source, R.id.recycler_country, "field 'mRecyclerCountry'", RecyclerView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout_top, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mRelativeMsg = Utils.findRequiredViewAsType(source, R.id.relativeLayout_msg, "field 'mRelativeMsg'", RelativeLayout.class);
    target.mTvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mTvMsgNum'", TextView.class);
  }

  /**
   * Forgets the target first and then clears every bound field, so views are not held after the
   * fragment's view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mImageAddTag = null;
    target.mViewpager = null;
    target.mRelativeLayoutDrawer = null;
    target.mRecyclerDrawer = null;
    target.mDrawerLayout = null;
    target.mRecyclerCountry = null;
    target.mRelativeLayout = null;
    target.mRelativeMsg = null;
    target.mTvMsgNum = null;
  }
}
