/*
 * Connects the detail activity's six TextView fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id and checks its type. unbind may run only once, because it nulls target on the
 * first call.
 */
package com.jl.rabbos.message.record;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jl.rabbos.R;

public class BuinessRecordDetailActivity_ViewBinding implements Unbinder {
    private BuinessRecordDetailActivity target;

    @UiThread
    public BuinessRecordDetailActivity_ViewBinding(BuinessRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuinessRecordDetailActivity_ViewBinding(BuinessRecordDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or is not a
        // TextView, so the layout must contain all six ids.
        target.mTvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOrdersn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_ordersn, "field 'mTvOrdersn'", TextView.class);
        target.mTvWay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'mTvWay'", TextView.class);
        target.mTvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuinessRecordDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the IllegalStateException above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTvOrdersn = null;
        target.mTvWay = null;
        target.mTvTime = null;
        target.mTvTips = null;
    }
}
