/*
 * Renders HomeMall products in item_new_user_mall_layout with an image, name, current price and
 * struck-through original price. Unlike the other adapters, it takes the currency prefix as a
 * field set at construction instead of reading a preference, and setCurrencySymbol replaces it for
 * rows bound afterwards.
 */
package com.jl.rabbos.app.main.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.util.List;

public class NewUserMallAdapter extends BaseQuickAdapter<HomeMall,BaseViewHolder> {

    String currencySymbol;
    @Override
    protected void convert(BaseViewHolder helper, HomeMall item) {
        convertMall(helper, item);

    }
    public NewUserMallAdapter(@Nullable List<HomeMall> data,String currencySymbol) {
        super(R.layout.item_new_user_mall_layout);
        this.currencySymbol = currencySymbol;
    }

    protected void convertMall(BaseViewHolder helper, HomeMall item) {
        TextView price =helper.getView(R.id.tv_price);
        TextView old = helper.getView(R.id.tv_old_price);
        ImageView iv_photo = helper.getView(R.id.iv_pic);
        TextView title = helper.getView(R.id.tv_title_name);
        GlideUtil.load(mContext,item.getImage(),iv_photo);
        // With symbol "€" and original price 20, the old price reads "€20"; a null symbol would be
        // printed as "null".
        old.setText(currencySymbol+item.getOrig_price());
        price.setText(currencySymbol+item.getPrice());
        title.setText(item.getName());
        // Adds strike-through while keeping the existing paint flags.
        old.setPaintFlags(old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Only rows bound after this call use the new symbol; rows already shown keep the old one
     * until they are bound again.
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

}
