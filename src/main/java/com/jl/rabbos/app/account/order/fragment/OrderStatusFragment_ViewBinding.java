/*
 * Binds OrderStatusFragment's RecyclerView and SwipeRefreshLayout from the inflated layout with
 * Butter Knife, and releases both on unbind. Both views are required: a missing id, or a view of
 * the wrong type, makes the constructor throw.
 */
package com.jl.rabbos.app.account.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class OrderStatusFragment_ViewBinding implements Unbinder {
    private OrderStatusFragment target;

    @UiThread
    public OrderStatusFragment_ViewBinding(OrderStatusFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
        // Looked up after the list, so if recycler_view is missing this line is never reached.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'",
            SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStatusFragment target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        // After this, mSwipeRefreshLayout is null, which is why onError checks it.
        target.mSwipeRefreshLayout = null;
    }
}
