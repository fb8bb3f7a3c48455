/*
 * Binds HomeProduceItem cards into whatever layout the caller passes in, showing title, image,
 * current price and a struck-through original price, each prefixed with the CURRENCY_LABEL
 * preference or "US $". The discount field is treated as an image URL for the optional
 * iv_photo_discount view. Tapping linear_out opens the item's url in a web page titled with the
 * good_detail string.
 */
package com.jl.rabbos.app.main.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.home.HomeProduceItem;

import java.util.List;

public class ProduceAdapter extends BaseQuickAdapter<HomeProduceItem,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeProduceItem item) {
        convertProduce(helper, item);

    }
    /**
     * The layout given here must contain tv_title, tv_price, iv_pic, tv_old_price and linear_out,
     * because those views are used without null checks.
     */
    public ProduceAdapter( int layoutResId, @Nullable List data) {
        super(layoutResId,data);
    }

    protected void convertProduce(BaseViewHolder helper, HomeProduceItem item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_price, SpUtil.getInstance().getString("CURRENCY_LABEL","US $")+item.getPrice());
        ImageView image = helper.getView(R.id.iv_pic);
        GlideUtil.load(mContext,item.getPic_path(),image);
        TextView old = helper.getView(R.id.tv_old_price);
        // A null or empty original price leaves the old-price text blank instead of showing the
        // bare currency label.
        old.setText(TextUtils.isEmpty(item.getOrg_price())?"":SpUtil.getInstance().getString("CURRENCY_LABEL","US $")+item.getOrg_price());
        old.getPaint().setFlags(old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView iv_photo_discount = helper.getView(R.id.iv_photo_discount);
        if(iv_photo_discount!=null) {
            // Visibility is set on both branches because rows are recycled, and a previous item
            // may have left the view hidden or shown.
            if (TextUtils.isEmpty(item.getDiscount())) {
                iv_photo_discount.setVisibility(View.GONE);
            } else {
                iv_photo_discount.setVisibility(View.VISIBLE);
                GlideUtil.load(mContext, item.getDiscount(),  iv_photo_discount);

            }
        }

        View linear_out = helper.getView(R.id.linear_out);
        linear_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openCommonWeb((Activity) mContext, mContext.getString(R.string.good_detail),item.getUrl(),false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

}
