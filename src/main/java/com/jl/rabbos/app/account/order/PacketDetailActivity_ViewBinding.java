/*
 * Looks up the views that PacketDetailActivity declares with @BindView and assigns them to its
 * fields, then clears those fields again on unbind. Binding must run after the activity's layout
 * is set, because every lookup searches the view tree below the given root. A binding object holds
 * its activity until unbind and can be unbound only once.
 */
package com.jl.rabbos.app.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class PacketDetailActivity_ViewBinding implements Unbinder {
    private PacketDetailActivity target;

    @UiThread
    public PacketDetailActivity_ViewBinding(PacketDetailActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PacketDetailActivity_ViewBinding(PacketDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name is used in that error message.
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'mTvAddress'", TextView.class);
        target.mTvXianShi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'mTvXianShi'", TextView.class);
        target.mRecyclerLogistic = Utils.findRequiredViewAsType(source, R.id.recycler_logistic, "field 'mRecyclerLogistic'", RecyclerView.class);
        target.mRecyclerGood = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'mRecyclerGood'", RecyclerView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mTvShipWay = Utils.findRequiredViewAsType(source, R.id.tv_ship_way, "field 'mTvShipWay'", TextView.class);
        target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
        // The layout id spelled "linear_pay_methoed" is bound to mLinearPayMethod.
        target.mLinearPayMethod = Utils.findRequiredViewAsType(source, R.id.linear_pay_methoed, "field 'mLinearPayMethod'", LinearLayout.class);
        target.mTvWuliuTitle = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_title, "field 'mTvWuliuTitle'", TextView.class);
        target.mRelativeLayoutWuliu = Utils.findRequiredViewAsType(source, R.id.relativeLayout_wuliu, "field 'mRelativeLayoutWuliu'", RelativeLayout.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvSn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PacketDetailActivity target = this.target;
        // A second unbind throws, because the target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so the activity is no
        // longer held by this binding.
        this.target = null;

        target.mTvAddress = null;
        target.mTvXianShi = null;
        target.mRecyclerLogistic = null;
        target.mRecyclerGood = null;
        target.mTvTotal = null;
        target.mTvDate = null;
        target.mTvOrderStatus = null;
        target.mTvShipWay = null;
        target.mTvPayWay = null;
        target.mLinearPayMethod = null;
        target.mTvWuliuTitle = null;
        target.mRelativeLayoutWuliu = null;
        target.mTvCancel = null;
        target.tvSn = null;
    }
}
