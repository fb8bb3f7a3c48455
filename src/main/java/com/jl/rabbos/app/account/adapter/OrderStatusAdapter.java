/*
 * Binds order summary rows that each hold a nested list of goods. bindItem fills in the order
 * number, a fixed unpaid status and the total. It gives the row's RecyclerView a fresh
 * OrderGoodAdapter over the order's items, and wires three taps. The tip icon toggles tv_in
 * locally. The details and confirm views report the row's layout position to an optional
 * OnOrderActionListener set through setListener.
 */
package com.jl.rabbos.app.account.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.models.remote.account.order.OrderStatus;

import java.util.List;

public class OrderStatusAdapter extends BaseQuickAdapter<OrderStatus, BaseViewHolder> {

    /**
     * Stays null until setListener is called; until then, details and cancel taps do nothing.
     */
    private OnOrderActionListener listener;

    @Override
    protected void convert(BaseViewHolder helper, OrderStatus item) {
        bindItem(helper, item);
    }

    public OrderStatusAdapter(@Nullable List<OrderStatus> data) {
        super(R.layout.item_order_status_layout, data);
    }

    protected void bindItem(BaseViewHolder holder, OrderStatus item) {
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvConfirm = holder.getView(R.id.tv_status);
        ImageView tvTips = holder.getView(R.id.iv_tips);
        TextView tvTotal = holder.getView(R.id.tv_total);

        RecyclerView recyclerView = holder.getView(R.id.recycler_good);
        // Every bind creates a new layout manager and adapter, so a recycled row never keeps the
        // goods from its previous order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderGoodAdapter goodAdapter = new OrderGoodAdapter(item.getItem());
        recyclerView.setAdapter(goodAdapter);

        TextView tvDetail = holder.getView(R.id.tv_details);
        TextView tvCancel = holder.getView(R.id.tv_confirm);
        tvDetail.setText(mContext.getString(R.string.cancel_order));
        final TextView tvIn = holder.getView(R.id.tv_in);
        // The order number is the order_number string followed directly by the settlement id.
        tvNumber.setText(mContext.getString(R.string.order_number) + item.getJiesuan_id());

        // The status text reads unpaid for every row, whatever the order holds.
        tvConfirm.setText(mContext.getString(R.string.unpaid));
        // The label and value are joined with a colon: a stored label "US $" and a total of 20
        // give "US $:20".
        tvTotal.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + ":" + item.getTotal_value());

        // A one-element array lets the listener flip a flag owned by this bind. The flag starts
        // false on each bind and tv_in is hidden to match, so the first tap always shows tv_in.
        tvIn.setVisibility(View.GONE);
        final boolean[] checks = {false};
        tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checks[0] = !checks[0];
                if (checks[0]) {
                    tvIn.setVisibility(View.VISIBLE);
                } else {
                    tvIn.setVisibility(View.GONE);
                }
            }
        });

        // The position is read when the tap happens, so it stays correct after rows above are
        // inserted or removed.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetailsClick(holder.getLayoutPosition());
                }
            }
        });

        // tv_confirm's tap is reported as a cancel for this row.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel(holder.getLayoutPosition());
                }
            }
        });
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the outer row's layout position.
     */
    public interface OnOrderActionListener {
        void onDetailsClick(int parent);

        void onCancel(int parent);
    }
}
