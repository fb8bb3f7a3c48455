/*
 * Binds OrderMessageActivity's RecyclerView field by id and clears it on unbind. The one-argument
 * constructor searches the window's decor view, and the other searches a given source view.
 */
package com.jl.rabbos.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class OrderMessageActivity_ViewBinding implements Unbinder {
  private OrderMessageActivity target;

  @UiThread
  public OrderMessageActivity_ViewBinding(OrderMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMessageActivity_ViewBinding(OrderMessageActivity target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view that is not a RecyclerView throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, and afterwards mRecyclerView is null.
    OrderMessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
  }
}
