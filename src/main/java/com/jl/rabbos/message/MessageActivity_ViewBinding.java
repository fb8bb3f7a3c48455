/*
 * Binds MessageActivity's six view fields by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given source
 * view. Each lookup is required: ButterKnife throws if the id is missing or the view has the wrong
 * type, and the quoted field name goes into that error.
 */
package com.jl.rabbos.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Needs the activity's content view to be set already, or the lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Kept as a plain View, so no type check is made.
    target.mViewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'mViewPoint'");
    target.mTvUnredNumber = Utils.findRequiredViewAsType(source, R.id.tv_unred_number, "field 'mTvUnredNumber'", TextView.class);
    target.mRecyclerTop = Utils.findRequiredViewAsType(source, R.id.recycler_top, "field 'mRecyclerTop'", RecyclerView.class);
    target.mRecycelrBottom = Utils.findRequiredViewAsType(source, R.id.recycelr_bottom, "field 'mRecycelrBottom'", RecyclerView.class);
    target.mRelativeLayoutMsg = Utils.findRequiredViewAsType(source, R.id.relativeLayout_msg, "field 'mRelativeLayoutMsg'", RelativeLayout.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was cleared the first time.
    MessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the activity's fields are null, so nothing may touch them after unbind.
    target.mViewPoint = null;
    target.mTvUnredNumber = null;
    target.mRecyclerTop = null;
    target.mRecycelrBottom = null;
    target.mRelativeLayoutMsg = null;
    target.ivClean = null;
  }
}
