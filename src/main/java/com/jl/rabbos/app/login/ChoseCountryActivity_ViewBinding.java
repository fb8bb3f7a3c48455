/*
 * Finds the two RecyclerViews the activity's layout must contain, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.jl.rabbos.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class ChoseCountryActivity_ViewBinding implements Unbinder {
  private ChoseCountryActivity target;

  @UiThread
  public ChoseCountryActivity_ViewBinding(ChoseCountryActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCountryActivity_ViewBinding(ChoseCountryActivity target, View source) {
    this.target = target;

    target.mRecyclerCountry = Utils.findRequiredViewAsType(source, R.id.recycler_country, "field 'mRecyclerCountry'", RecyclerView.class);
    target.mRecyclerChar = Utils.findRequiredViewAsType(source, R.id.recycler_char, "field 'mRecyclerChar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCountryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerCountry = null;
    target.mRecyclerChar = null;
  }
}
