/*
 * Binds the products of one order into item_status_good_layout rows, with price and quantity and
 * an action label whose text depends on the product's status. The currency symbol comes from the
 * constructor and is shared by all rows. Tapping the action label passes the row's layout position
 * to the optional OnItemActionListener. OrderTypeStatusAdapter creates one of these per order row.
 */
package com.jl.rabbos.app.account.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.account.order.OrderType;

import java.util.List;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {

    /**
     * Put in front of every price: "$" and a price of 9.9 give "$9.9".
     */
    private String currencySymbol;
    private OnItemActionListener listener;

    @Override
    protected void convert(BaseViewHolder helper, OrderType item) {
        bindItem(helper, item);
    }

    public OrderTypeAdapter(@Nullable List<OrderType> data, String currencySymbol) {
        super(R.layout.item_status_good_layout, data);
        this.currencySymbol = currencySymbol;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder holder, OrderType item) {
        ImageView imgHead = holder.getView(R.id.iv_head);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvAttribute = holder.getView(R.id.tv_attribute);
        TextView tvSymbol = holder.getView(R.id.tv_symbol);
        TextView tvBuyNumber = holder.getView(R.id.tv_buy_number);
        TextView tvStatus = holder.getView(R.id.tv_status);

        GlideUtil.load(mContext, item.getImage(), imgHead);
        tvTitle.setText(item.getForeign_name());
        tvAttribute.setText(item.getForeign_option());
        tvSymbol.setText(currencySymbol + item.getPrice());
        // Quantity 3 shows as "x3".
        tvBuyNumber.setText("x" + item.getQuantity());

        // Status 0 hides the action. Status 1 offers receipt confirmation. Status 2 offers a
        // rating only while is_review is "0", and hides it when is_review is "1". Any other status
        // or is_review value leaves the visibility from the row's previous bind.
        switch (item.getStatus()) {
            case 0:
                tvStatus.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(mContext.getString(R.string.confirm_recive_order));
                break;
            case 2:
                if ("0".equals(item.getIs_review())) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(mContext.getString(R.string.rate_points));
                } else if ("1".equals(item.getIs_review())) {
                    tvStatus.setVisibility(View.GONE);
                }
                break;
        }
        // This runs after the switch, so a product without an order product id never shows the
        // action, whatever its status.
        if(TextUtils.isEmpty(item.getOrder_product_id())) {
            tvStatus.setVisibility(View.GONE);
        }

        // The action label itself takes the tap, separately from the row's item click.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemAction((holder.getLayoutPosition()));
                }
            }
        });
    }

    /**
     * Receives the product row's layout position within this order.
     */
    public interface OnItemActionListener {
        void onItemAction(int parent);
    }

}
