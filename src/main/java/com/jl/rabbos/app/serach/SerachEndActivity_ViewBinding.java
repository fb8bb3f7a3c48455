/*
 * Connects SerachEndActivity's view fields to the views in its layout, and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id under that root, checks its type and assigns it to the matching activity field;
 * a missing or mistyped view fails at that point with a message naming the field. unbind sets
 * every field back to null and can run only once.
 */
package com.jl.rabbos.app.serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

import org.angmarch.views.NiceSpinner;

public class SerachEndActivity_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null afterwards marks the bindings as cleared.
     */
    private SerachEndActivity target;

    @UiThread
    public SerachEndActivity_ViewBinding(SerachEndActivity target) {
        // Uses the decor view, so the activity's content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SerachEndActivity_ViewBinding(SerachEndActivity target, View source) {
        this.target = target;

        // Each description string names the field, so a failed lookup reports which field it was.
        // The ids match the @BindView annotations on the activity.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", EditText.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
        target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
        target.mLinearPrice = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'mLinearPrice'", LinearLayout.class);
        target.mIcChose = Utils.findRequiredViewAsType(source, R.id.ic_chose, "field 'mIcChose'", TextView.class);
        target.mLinearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'mLinearSelect'", LinearLayout.class);
        target.mRecyclerGood = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'mRecyclerGood'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", EditText.class);
        target.mEtMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'mEtMax'", EditText.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", RelativeLayout.class);
        target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'mNiceSpinner'", NiceSpinner.class);
        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        target.mRelativeLayoutChange = Utils.findRequiredViewAsType(source, R.id.relative_change, "field 'mRelativeLayoutChange'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SerachEndActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references releases the activity's hold on its views; any activity
        // handler that reads these fields after this gets null.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mContainer = null;
        target.mIvSearch = null;
        target.mTvDefault = null;
        target.mTvSales = null;
        target.mLinearPrice = null;
        target.mIcChose = null;
        target.mLinearSelect = null;
        target.mRecyclerGood = null;
        target.mSwipeRefresh = null;
        target.mEtMin = null;
        target.mEtMax = null;
        target.mTvConfirm = null;
        target.mLayoutFilter = null;
        target.mNiceSpinner = null;
        target.mTvReset = null;
        target.mRelativeLayoutChange = null;
    }
}
