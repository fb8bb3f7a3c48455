/*
 * Binds each ordered good to the item_status_good_layout row: a remotely loaded image, the name,
 * the attribute text and the price. It is used as the nested list inside OrderStatusAdapter rows.
 */
package com.jl.rabbos.app.account.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.account.order.OrderGood;

import java.util.List;

public class OrderGoodAdapter extends BaseQuickAdapter<OrderGood, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, OrderGood item) {
        bindItem(helper, item);
    }

    public OrderGoodAdapter(@Nullable List<OrderGood> data) {
        super(R.layout.item_status_good_layout, data);
    }

    protected void bindItem(BaseViewHolder holder, OrderGood item) {
        ImageView imgHead = holder.getView(R.id.iv_head);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvAttribute = holder.getView(R.id.tv_attribute);
        TextView tvSymbol = holder.getView(R.id.tv_symbol);

        // GlideUtil loads the image from the item's image address into iv_head asynchronously.
        GlideUtil.load(mContext, item.getP_image(), imgHead);
        tvTitle.setText(item.getP_name());
        tvAttribute.setText(item.getP_attr_txt());
        // The currency label comes from SpUtil under the key CURRENCY_LABEL and falls back to "US
        // $". With no stored label and a price of 12.5, the row shows "US $12.5".
        tvSymbol.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getP_price_usd());
    }
}
