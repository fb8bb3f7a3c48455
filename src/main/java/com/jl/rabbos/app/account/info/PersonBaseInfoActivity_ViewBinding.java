/*
 * Binds the ten view fields of PersonBaseInfoActivity by id through ButterKnife's
 * Utils.findRequiredViewAsType, and unbind sets them back to null. The one-argument constructor
 * uses the activity window's decor view as the source, so the content layout must already be set.
 * Each lookup throws if its id is absent or the view has another class.
 */
package com.jl.rabbos.app.account.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class PersonBaseInfoActivity_ViewBinding implements Unbinder {
  private PersonBaseInfoActivity target;

  @UiThread
  public PersonBaseInfoActivity_ViewBinding(PersonBaseInfoActivity target) {
    // Looks views up under the window's decor view, which covers the whole window including the
    // toolbar and content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonBaseInfoActivity_ViewBinding(PersonBaseInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or not the expected class, and the quoted
    // field name appears in the error message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mRelativeLayoutAddress = Utils.findRequiredViewAsType(source, R.id.relativeLayout_address, "field 'mRelativeLayoutAddress'", RelativeLayout.class);
    target.mRelativeLayoutInfo = Utils.findRequiredViewAsType(source, R.id.relativeLayout_info, "field 'mRelativeLayoutInfo'", RelativeLayout.class);
    target.mBtnOutLogin = Utils.findRequiredViewAsType(source, R.id.btn_out_login, "field 'mBtnOutLogin'", Button.class);
    target.mRelativeLayoutLanguage = Utils.findRequiredViewAsType(source, R.id.relativeLayout_language, "field 'mRelativeLayoutLanguage'", RelativeLayout.class);
    target.mRelativeLayoutVersion = Utils.findRequiredViewAsType(source, R.id.relativeLayout_version, "field 'mRelativeLayoutVersion'", RelativeLayout.class);
    target.mRelativeLayoutShare = Utils.findRequiredViewAsType(source, R.id.relativeLayout_share, "field 'mRelativeLayoutShare'", RelativeLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.ivER = Utils.findRequiredViewAsType(source, R.id.iv_as, "field 'ivER'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonBaseInfoActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so this binding
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so any code still touching these views, such as
    // a late click callback, would dereference null.
    target.mIvHead = null;
    target.mTvVipName = null;
    target.mRelativeLayoutAddress = null;
    target.mRelativeLayoutInfo = null;
    target.mBtnOutLogin = null;
    target.mRelativeLayoutLanguage = null;
    target.mRelativeLayoutVersion = null;
    target.mRelativeLayoutShare = null;
    target.mTvVersion = null;
    target.ivER = null;
  }
}
