/*
 * Binds the list activity's RecyclerView and SwipeRefreshLayout fields to the views with ids
 * recycler_list and swipeRefresh, searching the window's decor view when no root is given. Both
 * lookups throw when a view is missing or has another type. unbind clears both fields and target,
 * so a second unbind throws IllegalStateException.
 */
package com.jl.rabbos.message.record;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.jl.rabbos.R;

public class BuinessRecordListActivity_ViewBinding implements Unbinder {
    private BuinessRecordListActivity target;

    @UiThread
    public BuinessRecordListActivity_ViewBinding(BuinessRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuinessRecordListActivity_ViewBinding(BuinessRecordListActivity target, View source) {
        this.target = target;

        target.mRecyclerList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerList'", RecyclerView.class);
        target.mSwipeRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuinessRecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerList = null;
        target.mSwipeRefresh = null;
    }
}
