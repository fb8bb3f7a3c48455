/*
 * ButterKnife binding for SerachHistoryActivity. The constructor looks up each @BindView id under
 * a root view and stores it, cast, in the matching field, and unbind reverses that. The
 * one-argument constructor uses the activity's decor view as the root, so the content view must
 * already be set.
 */
package com.jl.rabbos.app.serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class SerachHistoryActivity_ViewBinding implements Unbinder {
  private SerachHistoryActivity target;

  @UiThread
  public SerachHistoryActivity_ViewBinding(SerachHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachHistoryActivity_ViewBinding(SerachHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // or the view has another type.
    target.mMDeleteImg = Utils.findRequiredViewAsType(source, R.id.mDeleteImg, "field 'mMDeleteImg'", ImageView.class);
    target.mMTypeInput = Utils.findRequiredViewAsType(source, R.id.mTypeInput, "field 'mMTypeInput'", EditText.class);
    target.mLlSerach = Utils.findRequiredViewAsType(source, R.id.ll_serach, "field 'mLlSerach'", LinearLayout.class);
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    target.mRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
    target.mActivityMainSearch = Utils.findRequiredViewAsType(source, R.id.activity_main_search, "field 'mActivityMainSearch'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerViewHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachHistoryActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    // After unbind, code reading these fields sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMDeleteImg = null;
    target.mMTypeInput = null;
    target.mLlSerach = null;
    target.mTvClear = null;
    target.mRecyclerHistory = null;
    target.mActivityMainSearch = null;
    target.ivBack = null;
    target.mRecyclerViewHot = null;
  }
}
