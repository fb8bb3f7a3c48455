/*
 * Binds HelpCenterAcitivity's eight help-topic TextViews by id and clears them again. The
 * constructor casts each found view to TextView and fails with an error naming the field if an id
 * is missing or the view has another type. unbind resets the same fields and throws if called
 * twice.
 */
package com.jl.rabbos.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class HelpCenterAcitivity_ViewBinding implements Unbinder {
  private HelpCenterAcitivity target;

  /**
   * Defaults the lookup root to the window's decor view, so the content layout must already be
   * set.
   */
  @UiThread
  public HelpCenterAcitivity_ViewBinding(HelpCenterAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterAcitivity_ViewBinding(HelpCenterAcitivity target, View source) {
    this.target = target;

    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.mTvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'mTvPrivate'", TextView.class);
    target.mTvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'mTvTerms'", TextView.class);
    target.mTvSitmap = Utils.findRequiredViewAsType(source, R.id.tv_sitmap, "field 'mTvSitmap'", TextView.class);
    target.mTvPaq = Utils.findRequiredViewAsType(source, R.id.tv_paq, "field 'mTvPaq'", TextView.class);
    target.mTvOrderfaq = Utils.findRequiredViewAsType(source, R.id.tv_orderfaq, "field 'mTvOrderfaq'", TextView.class);
    target.mTvSfaqs = Utils.findRequiredViewAsType(source, R.id.tv_sfaqs, "field 'mTvSfaqs'", TextView.class);
    target.mTvContracts = Utils.findRequiredViewAsType(source, R.id.tv_contracts, "field 'mTvContracts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw rather than repeat the work on
    // the activity.
    HelpCenterAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAbout = null;
    target.mTvPrivate = null;
    target.mTvTerms = null;
    target.mTvSitmap = null;
    target.mTvPaq = null;
    target.mTvOrderfaq = null;
    target.mTvSfaqs = null;
    target.mTvContracts = null;
  }
}
