/*
 * Links 38 fields of GoodDetailActivity to views in its layout by id, and unbind sets each one
 * back to null. The constructor looks the views up one by one, and each declared type (LoopView,
 * ImageView, TextView, RelativeLayout, RatingBar, RecyclerView) must match the view in the layout.
 * A field added to the activity needs both a lookup here and a null assignment in unbind.
 */
package com.jl.rabbos.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;
import com.jl.rabbos.ui.loopview.LoopView;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  private GoodDetailActivity target;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
    // If a lookup below throws, the constructor aborts, and the fields already assigned stay set
    // on the activity.
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. A missing id,
    // or a view of another class, throws IllegalStateException naming the quoted field.
    target.mLoopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'mLoopView'", LoopView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvFlashBuy = Utils.findRequiredViewAsType(source, R.id.tv_flash_buy, "field 'mTvFlashBuy'", TextView.class);
    // mTvHour, mTvMin and mTvSecond are three separate TextViews, each with its own id.
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mTvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'mTvOff'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSalesNumber = Utils.findRequiredViewAsType(source, R.id.tv_sales_number, "field 'mTvSalesNumber'", TextView.class);
    target.mTvYoucan = Utils.findRequiredViewAsType(source, R.id.tv_youcan, "field 'mTvYoucan'", TextView.class);
    target.mTvEarnPrice = Utils.findRequiredViewAsType(source, R.id.tv_earn_price, "field 'mTvEarnPrice'", TextView.class);
    target.mTvFlashSaleInfo = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_info, "field 'mTvFlashSaleInfo'", TextView.class);
    target.mIvGreenGou = Utils.findRequiredViewAsType(source, R.id.iv_green_gou, "field 'mIvGreenGou'", ImageView.class);
    // mRelateAttr, and mRelativeLayoutRecord and mRelativePoints below, are typed RelativeLayout,
    // so those ids must be RelativeLayout views or subclasses.
    target.mRelateAttr = Utils.findRequiredViewAsType(source, R.id.relate_attr, "field 'mRelateAttr'", RelativeLayout.class);
    // The view with id rb_normal must be a RatingBar in the layout.
    target.mRbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'mRbNormal'", RatingBar.class);
    // First of six RecyclerView fields bound here; the others are mRecyclerRating,
    // mRecyclerRecoard, mRecyclerShip, mRecyclerPhoto and mRecycelrWant.
    target.mRecyclerDesc = Utils.findRequiredViewAsType(source, R.id.recycler_desc, "field 'mRecyclerDesc'", RecyclerView.class);
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    target.mRecyclerRating = Utils.findRequiredViewAsType(source, R.id.recycler_rating, "field 'mRecyclerRating'", RecyclerView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    target.mRelativeLayoutRecord = Utils.findRequiredViewAsType(source, R.id.relativeLayout_record, "field 'mRelativeLayoutRecord'", RelativeLayout.class);
    target.mRecyclerRecoard = Utils.findRequiredViewAsType(source, R.id.recycler_recoard, "field 'mRecyclerRecoard'", RecyclerView.class);
    target.mRelativePoints = Utils.findRequiredViewAsType(source, R.id.relate_points, "field 'mRelativePoints'", RelativeLayout.class);
    target.mTvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'mTvAttrName'", TextView.class);
    // Field and id spellings differ here: mIvCollection reads id iv_colletion, so renaming either
    // one means editing this line.
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_colletion, "field 'mIvCollection'", ImageView.class);
    // The id tv_30Day is matched through the R field of the same case.
    target.mTv30dAY = Utils.findRequiredViewAsType(source, R.id.tv_30Day, "field 'mTv30dAY'", TextView.class);
    target.mTextViewRatingShow = Utils.findRequiredViewAsType(source, R.id.tv_rating_show, "field 'mTextViewRatingShow'", TextView.class);
    target.mTvRatI = Utils.findRequiredViewAsType(source, R.id.tv_rating_i, "field 'mTvRatI'", TextView.class);
    target.mTvCamget = Utils.findRequiredViewAsType(source, R.id.tv_camget, "field 'mTvCamget'", TextView.class);
    target.mRecyclerShip = Utils.findRequiredViewAsType(source, R.id.recycler_ship, "field 'mRecyclerShip'", RecyclerView.class);
    target.mIvRefunds = Utils.findRequiredViewAsType(source, R.id.iv_refunds, "field 'mIvRefunds'", ImageView.class);
    target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
    // mRecycelrWant reads id recycler_want; the field keeps its own spelling.
    target.mRecycelrWant = Utils.findRequiredViewAsType(source, R.id.recycler_want, "field 'mRecycelrWant'", RecyclerView.class);
    target.mTvWant = Utils.findRequiredViewAsType(source, R.id.tv_you_want, "field 'mTvWant'", TextView.class);
    // mIvShare is cast to TextView, so tv_share_earn_money must be a TextView or subclass.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.tv_share_earn_money, "field 'mIvShare'", TextView.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the activity in a local so the field writes below still work after target is cleared.
    GoodDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 38 fields in the same order as the constructor, so the activity holds no view
    // references after unbind.
    target.mLoopView = null;
    target.mIvBack = null;
    target.mTvFlashBuy = null;
    target.mTvHour = null;
    target.mTvMin = null;
    target.mTvSecond = null;
    target.mTvPrice = null;
    target.mTvOldPrice = null;
    target.mTvOff = null;
    target.mTvTitle = null;
    target.mTvSalesNumber = null;
    target.mTvYoucan = null;
    target.mTvEarnPrice = null;
    target.mTvFlashSaleInfo = null;
    target.mIvGreenGou = null;
    target.mRelateAttr = null;
    target.mRbNormal = null;
    target.mRecyclerDesc = null;
    target.mTvAddCart = null;
    target.mTvBuyNow = null;
    target.mRecyclerRating = null;
    target.mTvRecord = null;
    target.mRelativeLayoutRecord = null;
    target.mRecyclerRecoard = null;
    target.mRelativePoints = null;
    target.mTvAttrName = null;
    target.mIvCollection = null;
    target.mTv30dAY = null;
    target.mTextViewRatingShow = null;
    target.mTvRatI = null;
    target.mTvCamget = null;
    target.mRecyclerShip = null;
    target.mIvRefunds = null;
    target.mRecyclerPhoto = null;
    target.mRecycelrWant = null;
    target.mTvWant = null;
    target.mIvShare = null;
    target.mTvStore = null;
  }
}
