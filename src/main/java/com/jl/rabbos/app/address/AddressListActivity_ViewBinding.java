/*
 * Looks up the list activity's recycler view and add button by id and assigns them to its fields,
 * then clears those fields on unbind.
 */
package com.jl.rabbos.app.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity mTarget;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Without an explicit root, the search uses the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.mTarget = target;

    target.mRecyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'mRecyclerAddress'", RecyclerView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.relative_add, "field 'mBtnCommit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.mTarget;
    // A second unbind throws, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.mRecyclerAddress = null;
    target.mBtnCommit = null;
  }
}
