/*
 * Fills flash-sale product rows of item_flash_buy_good_list from Good items, with convert passing
 * each item to fillGood. Each row gets the product name, the discount text, the image loaded
 * through GlideUtil, and a struck-through original price.
 */
package com.jl.rabbos.app.mall.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.cart.Good;

import java.util.List;

public class FlashBuyGoodAdapter extends BaseQuickAdapter<Good, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, Good item) {
        fillGood(holder, (Good) item);
    }

    public FlashBuyGoodAdapter(@Nullable List data) {
        super(R.layout.item_flash_buy_good_list, data);
    }

    protected void fillGood(BaseViewHolder holder, Good good) {
        TextView saleTitle = (TextView) holder.getView(R.id.tv_title_name);
        ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
        TextView tv_old_price = (TextView) holder.getView(R.id.tv_old_price);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView desTitle = (TextView) holder.getView(R.id.tv_title);

        saleTitle.setText(good.getProduct_name());
        // The discount field goes into the price view as it is, with no prefix or formatting added
        // here.
        tv_price.setText(good.getDiscount());
        GlideUtil.load(mContext, good.getImg(), ivPic);
        // Adds strike-through while keeping the existing paint flags.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is the yuanjia string followed by "US $" and the price, so a price of
        // "9.99" ends in "US $9.99".
        tv_old_price.setText(mContext.getString(R.string.yuanjia) + "US $" + good.getPrice());
    }
}
