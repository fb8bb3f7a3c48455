/*
 * Binds each order in item_order_status_layout with its number, total, a status label and a nested
 * OrderTypeAdapter listing its products. The status picks which of the pay button, share view and
 * countdown are shown. Taps are routed to an OnOrderStatusActionListener: details, pay or cancel
 * and share report the order's layout position, and a product action reports both the order's and
 * the product's positions. Tapping a product row opens either a web page or the product detail
 * screen through Navigator, depending on whether the product has an id.
 */
package com.jl.rabbos.app.account.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.models.remote.account.order.OrderTypeStatus;
import com.jl.rabbos.ui.TimeLabelZTextview;

import java.util.List;

public class OrderTypeStatusAdapter extends BaseQuickAdapter<OrderTypeStatus, BaseViewHolder> {

    /**
     * Set through setListener; the product-action path calls it without a null check, so it must
     * be set before such taps.
     */
    private OnOrderStatusActionListener listener;
    String label;

    @Override
    protected void convert(BaseViewHolder helper, OrderTypeStatus item) {
        bindItem(helper, item);
    }

    public OrderTypeStatusAdapter(@Nullable List<OrderTypeStatus> data, String lab) {
        super(R.layout.item_order_status_layout, data);
        label = lab;
    }

    public void setListener(OnOrderStatusActionListener listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder holder, OrderTypeStatus item) {
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvConfirm = holder.getView(R.id.tv_status);
        ImageView tvTips = holder.getView(R.id.iv_tips);
        TextView tvTotal = holder.getView(R.id.tv_total);
        TextView endTime = holder.getView(R.id.tv_end_time);
        LinearLayout linear_status = holder.getView(R.id.linear_status);

        RecyclerView recyclerView = holder.getView(R.id.recycler_good);
        // A new layout manager and product adapter per bind keep recycled rows from showing
        // another order's products.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final TimeLabelZTextview tv_down_time = holder.getView(R.id.tv_down_time);
        // The countdown colour is set on every bind, before any status-specific setup.
        tv_down_time.setHaoColor(R.color.green);
        // The product rows show the order's own currency symbol rather than a stored global label.
        final OrderTypeAdapter typeAdapter = new OrderTypeAdapter(item.getProduct_list(), item.getCurrency_symbol());
        recyclerView.setAdapter(typeAdapter);
        final RelativeLayout relativeLayout_reduce = holder.getView(R.id.relativeLayout_reduce);
        // The end time and tip icon are hidden for every order before the status switch runs.
        endTime.setVisibility(View.GONE);
        TextView tvDetail = holder.getView(R.id.tv_details);
        TextView tvCancel = holder.getView(R.id.tv_confirm);
        final TextView tvIn = holder.getView(R.id.tv_in);
        tvNumber.setText(mContext.getString(R.string.order_number) + item.getOrder_sn());
        // The symbol is joined to the total with no separator: "€" and 35 give "€35".
        tvTotal.setText(item.getCurrency_symbol() + item.getTotal());

        tvTips.setVisibility(View.GONE);

        // Status 0 is unpaid, with a pay button and a possible countdown. Status 1 is paid, shows
        // share and hides the button. Statuses 2 and 3 both read cancelled and hide the button and
        // share.
        switch (item.getStatus()) {
            case 0:
                tvCancel.setText(mContext.getString(R.string.pay));
                tvCancel.setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_share).setVisibility(View.GONE);
                tvConfirm.setText(mContext.getString(R.string.unpaid));

                // A countdown is started only when time is left; when it expires, onTimeEnd hides
                // the countdown view again.
                if (item.getTime_left() > 0) {
                    tv_down_time.setDownTimeStart(item.getTime_left(), new TimeLabelZTextview.onDownTimeLinstener() {
                        @Override
                        public void onTimeEnd() {
                            tv_down_time.setVisibility(View.GONE);
                        }
                    });
                    tv_down_time.setVisibility(View.VISIBLE);
                } else {
                    tv_down_time.setVisibility(View.GONE);
                }

                break;
            case 1:
                tvConfirm.setText(mContext.getString(R.string.paid));
                holder.getView(R.id.tv_share).setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tv_down_time.setVisibility(View.GONE);
                break;
            case 2:
                tvConfirm.setText(mContext.getString(R.string.has_cancel));
                tv_down_time.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                holder.getView(R.id.tv_share).setVisibility(View.GONE);
                break;
            case 3:
                tvConfirm.setText(mContext.getString(R.string.has_cancel));
                tv_down_time.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                holder.getView(R.id.tv_share).setVisibility(View.GONE);
                break;
        }
        // Nests both positions: the order row's position read at tap time, and the product
        // position given by the inner adapter.
        typeAdapter.setListener(new OrderTypeAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(int i) {
                listener.onProductClick(holder.getLayoutPosition(), i);
            }
        });

        // Item clicks on a product row navigate, while the inner action label goes through the
        // listener above.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // products without an id are campaign entries that open as a web page
                if (TextUtils.isEmpty((typeAdapter.getData()).get(position).getProduct_id())) {
                    Navigator.openCommonWebNewTask((Context) mContext, mContext.getString(R.string.activty_rullar), typeAdapter.getData().get(position).getUrl());
                } else {
                    // The cast requires the adapter's context to be an Activity, and the screen is
                    // opened with MainActivity's go-home request code.
                    Navigator.openGoodDetail((Activity) mContext, MainActivity.REQUEST_CODE_GO_HOME, typeAdapter.getItem(position).getProduct_id());
                }
            }
        });

        // tv_details reports a details request for this order.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetailsClick(holder.getLayoutPosition());
                }
            }
        });

        // tv_confirm shows the pay label for unpaid orders, and its tap is reported through
        // onCancel.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel(holder.getLayoutPosition());
                }
            }
        });

        // Share is only visible for paid orders, but the listener is attached on every bind.
        holder.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareClick(holder.getLayoutPosition());
                }
            }
        });

    }

    /**
     * parent is the order's layout position; item is the product's position within that order.
     */
    public interface OnOrderStatusActionListener {
        void onDetailsClick(int parent);

        void onProductClick(int parent, int item);

        void onShareClick(int parent);

        void onCancel(int parent);
    }
}
