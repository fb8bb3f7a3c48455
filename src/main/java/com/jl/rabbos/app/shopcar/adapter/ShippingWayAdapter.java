/*
 * Lists shipping options, one row each, with a check icon taken from ShippingWay.isCheck, the
 * delivery time, the freight text, the line name and a USD freight amount after the stored
 * currency label. The USD amount is struck through when its display text differs from the
 * freight_usd value. Rows have no click handling here.
 */
package com.jl.rabbos.app.shopcar.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.models.remote.cart.ShippingWay;

import java.util.List;

public class ShippingWayAdapter extends BaseQuickAdapter<ShippingWay,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ShippingWay item) {
        bindWay(helper,item);
    }

    public ShippingWayAdapter(@Nullable List<ShippingWay> data) {
        super(R.layout.item_shipingway_layout, data);
    }

    protected void bindWay(BaseViewHolder holder, final ShippingWay way){
        final ImageView imageView=(ImageView) holder.getView(R.id.tv_check);
        TextView wayName=(TextView) holder.getView(R.id.tv_way_name);
        TextView price=(TextView) holder.getView(R.id.tv_price);
        TextView waySay=(TextView) holder.getView(R.id.tv_way_say);
        TextView tvLine=(TextView) holder.getView(R.id.tv_line);
        // The icon is set in both branches so recycled rows always reflect this way's check flag.
        if(way.isCheck()){
            imageView.setImageResource(R.drawable.ic_chose);
        }else{
            imageView.setImageResource(R.drawable.ic_unchose);
        }
        wayName.setText(way.getDelivery_time());
        price.setText(way.getFreight_txt());
        // The strike-through flag is set or cleared explicitly, because a recycled TextView keeps
        // the paint flags from its previous binding.
        if(!way.getFreight_usd_text().equals(way.getFreight_usd())){
            waySay.setPaintFlags(waySay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            waySay.setPaintFlags(waySay.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        waySay.setText(SpUtil.getInstance().getString("CURRENCY_LABEL")+way.getFreight_usd_text());
        tvLine.setText(way.getName());

    }
}
