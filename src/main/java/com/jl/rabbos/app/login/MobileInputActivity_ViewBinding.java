/*
 * Wires MobileInputActivity's views: it finds the two tab labels, the pager and the back icon in
 * the layout, and sends clicks on both labels to onViewClicked. The clicked views are kept so that
 * unbind can detach their listeners and drop every reference it set.
 */
package com.jl.rabbos.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class MobileInputActivity_ViewBinding implements Unbinder {
  private MobileInputActivity target;

  /**
   * Held only so unbind can remove the listener it attached.
   */
  private View loginClickView;
  private View registClickView;

  @UiThread
  public MobileInputActivity_ViewBinding(MobileInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileInputActivity_ViewBinding(final MobileInputActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the description names both, so a
    // missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled itself
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onViewClicked'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    registClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are detached; after this, clicks on the old views reach
    // nothing.
    target.mTvLogin = null;
    target.mTvRegist = null;
    target.mViewPager = null;
    target.mIvBack = null;

    loginClickView.setOnClickListener(null);
    loginClickView = null;
    registClickView.setOnClickListener(null);
    registClickView = null;
  }
}
