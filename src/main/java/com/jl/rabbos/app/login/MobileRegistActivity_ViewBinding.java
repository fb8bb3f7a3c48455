/*
 * Wires MobileRegistActivity's views: it finds both tab labels, both underline views, both tab
 * buttons and the pager, and routes clicks on the two buttons to onViewClicked. The two button
 * views are kept so that unbind can detach their listeners after clearing every field it set.
 */
package com.jl.rabbos.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class MobileRegistActivity_ViewBinding implements Unbinder {
  private MobileRegistActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the button fields on the activity are
   * nulled separately.
   */
  private View leftClickView;
  private View rightClickView;

  @UiThread
  public MobileRegistActivity_ViewBinding(MobileRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileRegistActivity_ViewBinding(final MobileRegistActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'mTvPhoneLogin'", TextView.class);
    // The underlines are plain Views, so no type cast is needed.
    target.mViewLineLeft = Utils.findRequiredView(source, R.id.view_line_left, "field 'mViewLineLeft'");
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onViewClicked'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_left, "field 'mBtnLeft'", RelativeLayout.class);
    leftClickView = view;
    // The debouncing listener ignores a click arriving before it has re-enabled itself after the
    // last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'mTvAccountLogin'", TextView.class);
    target.mViewLineRight = Utils.findRequiredView(source, R.id.view_line_right, "field 'mViewLineRight'");
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", RelativeLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileRegistActivity target = this.target;
    // A second unbind throws; the first clears the fields, then the listeners, then its own
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneLogin = null;
    target.mViewLineLeft = null;
    target.mBtnLeft = null;
    target.mTvAccountLogin = null;
    target.mViewLineRight = null;
    target.mBtnRight = null;
    target.mViewpager = null;

    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
