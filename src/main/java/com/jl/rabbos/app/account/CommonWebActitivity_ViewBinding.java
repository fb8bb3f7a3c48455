/*
 * Binds the single container layout of CommonWebActitivity by id and clears it again; unbind may
 * be called only once per binding, and a second call throws.
 */
package com.jl.rabbos.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class CommonWebActitivity_ViewBinding implements Unbinder {
  private CommonWebActitivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public CommonWebActitivity_ViewBinding(CommonWebActitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActitivity_ViewBinding(CommonWebActitivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
