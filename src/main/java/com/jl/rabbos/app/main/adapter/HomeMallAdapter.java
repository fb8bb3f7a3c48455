/*
 * Binds HomeMall products into one of two layouts chosen per item by its item type. convertMall
 * first writes the views both layouts use, then fills views a layout may lack, checking each for
 * null. Prices are prefixed with the CURRENCY_LABEL preference, and tapping a row opens the
 * product detail screen.
 */
package com.jl.rabbos.app.main.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.util.List;

public class HomeMallAdapter extends BaseMultiItemQuickAdapter<HomeMall,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeMall item) {
        convertMall(helper, item);

    }
    public HomeMallAdapter(@Nullable List<HomeMall> data) {
        super(data);
        // Type 0 inflates item_home_product and type 1 item_good_search_list_layout; an item with
        // any other type has no layout registered here.
        addItemType(0,R.layout.item_home_product);
        addItemType(1,R.layout.item_good_search_list_layout);
    }

    protected void convertMall(BaseViewHolder helper, HomeMall item) {

        // For example, sales 12 gives "12 " followed by the has_buy string, and price 9.9 with no
        // stored label gives "US $9.9".
        helper.setText(R.id.tv_title, item.getSales()+" "+mContext.getString(R.string.has_buy))
                .setText(R.id.tv_price, SpUtil.getInstance().getString("CURRENCY_LABEL","US $")+item.getPrice());
        ImageView image = helper.getView(R.id.iv_pic);
        GlideUtil.load(mContext,item.getImage(),image);
        //搜索列表
        TextView textViewProductName = helper.getView(R.id.tv_title_name);
        // getView finds views by id and returns null when the current layout has no such view, so
        // these checks let one binder serve both layouts.
        if (textViewProductName != null) {
            textViewProductName.setText(item.getName());//商品名称
        }
        TextView tv_old_price = helper.getView(R.id.tv_old_price);//原来价格
        TextView tv_cost = helper.getView(R.id.tv_cost);
        TextView tv_back = helper.getView(R.id.tv_back);
        if(tv_old_price != null){
            // Adds strike-through while keeping the existing paint flags.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//给原价加横线
            tv_old_price.setText(SpUtil.getInstance().getString("CURRENCY_LABEL","US $")+item.getOrig_price());//原来的价格
        }
        if(tv_cost != null){
            // A discount of 20 shows as "-20%".
            tv_cost.setText("-"+item.getDiscount()+"%");//折扣
        }
        if(tv_back != null){
            tv_back.setText(mContext.getString(R.string.back_money)+item.getReturn_red_price());//返回的红包金额
        }
        // linear_out is used without a null check, so both layouts need it; the listener is
        // replaced on every bind, so a recycled row opens its current product.
        View linear_out = helper.getView(R.id.linear_out);
        linear_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an Activity.
                Navigator.openGoodDetail((Activity) mContext, MainActivity.REQUEST_CODE_GO_HOME,item.getProduct_id());
            }
        });

    }

}
