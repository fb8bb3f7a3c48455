/*
 * ButterKnife binding for ThirdBindActivity: the constructor finds six views by id under a root
 * view and stores them in the activity's fields, and unbind sets those fields back to null. The
 * single-argument constructor uses the window's decor view as the root, so the layout must already
 * be set on the window when it runs.
 */
package com.jl.rabbos.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class ThirdBindActivity_ViewBinding implements Unbinder {
  private ThirdBindActivity target;

  @UiThread
  public ThirdBindActivity_ViewBinding(ThirdBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdBindActivity_ViewBinding(ThirdBindActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, naming the affected field in
    // the message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtAccountPwd = Utils.findRequiredViewAsType(source, R.id.et_account_pwd, "field 'mEtAccountPwd'", EditText.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdBindActivity target = this.target;
    // Guards against a double unbind; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mEtAccount = null;
    target.mEtAccountPwd = null;
    target.mBtnCancel = null;
    target.mBtnCommit = null;
  }
}
