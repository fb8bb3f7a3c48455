package com.jl.rabbos.app.splash;

import android.support.annotation.aq;
import android.support.annotation.i;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jl.rabbos.R;

/**
 * Binds iv_open to mIvOpen, and a() clears it again.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity activity;

  @aq
  public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @aq
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.activity = target;

    target.mIvOpen = butterknife.internal.d.b(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
  }

  @Override
  @i
  public void a() {
    WelcomeActivity target = activity;
    // A second call to a() throws, because the first one nulls the target. Dropping the reference
    // first means the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mIvOpen = null;
  }
}
