/*
 * Binds each cart Good in the confirm-order list to a row of item_confirm_order_layout. convert
 * hands every row to fillItem, which loads the image and writes the name, attribute text,
 * currency-prefixed price and quantity. fillItem also hides the attribute line when that text is
 * empty.
 */
package com.jl.rabbos.app.shopcar.confirm.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.cart.Good;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<Good, BaseViewHolder> {
    public ConfirmOrderAdapter(@Nullable List<Good> data) {
        super(R.layout.item_confirm_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Good item) {
        fillItem(helper,item);
    }

    /**
     * Protected, so a subclass can replace how a row is filled while convert still routes every
     * row through it.
     */
    protected void fillItem(BaseViewHolder helper, Good cartItem) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvAttr = (TextView) helper.getView(R.id.tv_attribute);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvTrainPay = (TextView) helper.getView(R.id.tv_train_pay);

        GlideUtil.load(mContext, cartItem.getImage(), (ImageView) helper.getView(R.id.iv_head));

        tvName.setText(cartItem.getName());
        tvAttr.setText(cartItem.getAttr_option());
        // The label is read from preferences under CURRENCY_LABEL and falls back to "US $". The
        // price is appended with no separator or formatting, so a price of 12.5 shows as "US
        // $12.5".
        String currencyLable = SpUtil.getInstance().getString("CURRENCY_LABEL", "US $");
        String middlePrice = cartItem.getPrice() + "";

        tvPrice.setText(currencyLable + middlePrice);
        tvTrainPay.setText("x"+cartItem.getQuantity());

        // Rows are recycled, so visibility is set in both branches. If only GONE were set, a
        // reused row that later has an attribute would keep it hidden.
        if(!TextUtils.isEmpty(cartItem.getAttr_option())){
            tvAttr.setVisibility(View.VISIBLE);
        }else {
            tvAttr.setVisibility(View.GONE);
        }
    }
}
