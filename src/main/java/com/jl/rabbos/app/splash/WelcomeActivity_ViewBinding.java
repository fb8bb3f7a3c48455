package com.jl.rabbos.app.splash;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jl.rabbos.R;

/**
 * Binds iv_open to mIvOpen, and unbind() clears it again.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity activity;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.activity = target;

    target.mIvOpen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = activity;
    // A second call to unbind() throws, because the first one nulls the target. Dropping the reference
    // first means the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mIvOpen = null;
  }
}
