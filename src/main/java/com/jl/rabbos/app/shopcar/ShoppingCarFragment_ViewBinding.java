/*
 * Binds the views of a ShoppingCarFragment. The constructor looks up each view by id inside the
 * given root and stores it in the fragment's matching field, and unbind() clears those same
 * fields. One binding instance serves one fragment; after unbind() it holds no target, and a
 * second unbind() throws.
 */
package com.jl.rabbos.app.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;
import com.jl.rabbos.ui.MaxRecyclerView;
import com.jl.rabbos.ui.TimeLabelZTextview;

/**
 * 购物车
 */
public class ShoppingCarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a repeated unbind() is
   * detected.
   */
  private ShoppingCarFragment target;

  /**
   * Meant to run on the main thread. source must be the root of a layout containing all 24 ids,
   * and the quoted string in each call is used only in error messages.
   */
  @UiThread
  public ShoppingCarFragment_ViewBinding(ShoppingCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the description when the id
    // is absent or the view is not of the given class, so one missing view stops the binding at
    // that point.
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvManger = Utils.findRequiredViewAsType(source, R.id.tv_manger, "field 'mTvManger'", TextView.class);
    target.mTvPosterDelete = Utils.findRequiredViewAsType(source, R.id.tv_poster_delete, "field 'mTvPosterDelete'", TextView.class);
    target.mIvAllChose = Utils.findRequiredViewAsType(source, R.id.iv_all_chose, "field 'mIvAllChose'", ImageView.class);
    target.mRecyclerPosterView = Utils.findRequiredViewAsType(source, R.id.recycler_poster_view, "field 'mRecyclerPosterView'", MaxRecyclerView.class);
    target.mTvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'mTvCombined'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mLinearPay = Utils.findRequiredViewAsType(source, R.id.linear_pay, "field 'mLinearPay'", LinearLayout.class);
    target.mLinearCombined = Utils.findRequiredViewAsType(source, R.id.linear_combined, "field 'mLinearCombined'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mRelativeComb = Utils.findRequiredViewAsType(source, R.id.relative_comb, "field 'mRelativeComb'", RelativeLayout.class);
    target.mTvTitleNewUse = Utils.findRequiredViewAsType(source, R.id.tv_title_new_use, "field 'mTvTitleNewUse'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRelativeLayoutContent = Utils.findRequiredViewAsType(source, R.id.relativeLayout_content, "field 'mRelativeLayoutContent'", RelativeLayout.class);
    // Bound as the custom TimeLabelZTextview, so tv_bazhe in the layout must be that class or a
    // subclass for the cast to succeed.
    target.mTvBazhe = Utils.findRequiredViewAsType(source, R.id.tv_bazhe, "field 'mTvBazhe'", TimeLabelZTextview.class);
    // Typed RelativeLayout as it stands, so the cast succeeds only if linear_bazhe is a
    // RelativeLayout in the layout.
    target.mLinearBazhe = Utils.findRequiredViewAsType(source, R.id.linear_bazhe, "field 'mLinearBazhe'", RelativeLayout.class);
    // Field and id are spelled differently here (mLinearCanGet, linear_canget), as are
    // mTvRullar/tv_price_rullar and mTvReducePrice/tv_reduc_price. Renaming an id in the layout
    // needs the matching change in these lookups.
    target.mLinearCanGet = Utils.findRequiredViewAsType(source, R.id.linear_canget, "field 'mLinearCanGet'", LinearLayout.class);
    target.mTvCanGet = Utils.findRequiredViewAsType(source, R.id.tv_can_get, "field 'mTvCanGet'", TextView.class);
    target.mLinearNewUser = Utils.findRequiredViewAsType(source, R.id.linear_new_user, "field 'mLinearNewUser'", LinearLayout.class);
    target.mTvRullar = Utils.findRequiredViewAsType(source, R.id.tv_price_rullar, "field 'mTvRullar'", TextView.class);
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_reduc_price, "field 'mTvReducePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFragment target = this.target;
    // A second call throws here because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so this list must cover the
    // same 24 fields the constructor sets.
    target.mIvCheck = null;
    target.mTvTitle = null;
    target.mTvManger = null;
    target.mTvPosterDelete = null;
    target.mIvAllChose = null;
    target.mRecyclerPosterView = null;
    target.mTvCombined = null;
    target.mTvCurrent = null;
    target.mTvPay = null;
    target.mLinearPay = null;
    target.mLinearCombined = null;
    target.mContainer = null;
    target.mRelativeComb = null;
    target.mTvTitleNewUse = null;
    target.mTvTips = null;
    target.mRelativeLayoutContent = null;
    target.mTvBazhe = null;
    target.mLinearBazhe = null;
    target.mLinearCanGet = null;
    target.mTvCanGet = null;
    target.mLinearNewUser = null;
    target.mTvRullar = null;
    target.mIvGood = null;
    target.mTvReducePrice = null;
  }
}
