/*
 * Connects ShareDialog's two annotated view fields to views in its layout and sends clicks on the
 * cancel row to onViewClicked; unbind reverses each step.
 */
package com.jl.rabbos.app.account.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    private View cancelView;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // With no explicit root, views are searched in the dialog window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
        // Both lookups throw if the id is absent or the view has the wrong type, so a layout
        // without rv_share or ll_cancel fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", RelativeLayout.class);
        cancelView = view;
        // Debouncing drops repeat clicks until the main thread resets it, so a fast double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        // Nulling target first makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShare = null;
        target.llCancel = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
