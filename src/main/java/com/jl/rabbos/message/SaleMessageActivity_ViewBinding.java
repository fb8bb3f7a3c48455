/*
 * Binds SaleMessageActivity's mRecyclerView to the view with id recycler_message and clears it on
 * unbind. The one-argument constructor looks the view up in the window's decor view.
 */
package com.jl.rabbos.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class SaleMessageActivity_ViewBinding implements Unbinder {
  private SaleMessageActivity target;

  @UiThread
  public SaleMessageActivity_ViewBinding(SaleMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleMessageActivity_ViewBinding(SaleMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source tree, rather than leaving
    // the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMessageActivity target = this.target;
    // Because target is nulled after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
