/*
 * Binds the four view fields of TypeFragment by id from the given root view, and unbind clears
 * them again. Lookups go through ButterKnife's required-view helpers, which fail when an id is
 * missing from the layout or has the wrong type. unbind may run only once: it drops the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.jl.rabbos.app.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'mRecyclerViewLeft'", RecyclerView.class);
    target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'mRecyclerViewRight'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditText'", EditText.class);
    target.mViewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'mViewSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLeft = null;
    target.mRecyclerViewRight = null;
    target.mEditText = null;
    target.mViewSearch = null;
  }
}
