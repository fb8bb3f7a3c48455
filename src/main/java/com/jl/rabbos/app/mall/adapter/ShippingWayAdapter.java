/*
 * Fills shipping-method rows of item_mall_shiping_way with name, freight text and delivery time.
 * The iv_ship icon depends only on the row's layout position and not on any field of the item.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.cart.ShippingWay;

import java.util.List;

public class ShippingWayAdapter extends BaseQuickAdapter<ShippingWay, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ShippingWay item) {
        fillShippingWay(holder, (ShippingWay) item);
    }

    public ShippingWayAdapter(@Nullable List data) {
        super(R.layout.item_mall_shiping_way, data);
    }

    protected void fillShippingWay(BaseViewHolder holder, ShippingWay shippingWay) {
        TextView ship_way = (TextView) holder.getView(R.id.tv_ship_way);
        ImageView ship = (ImageView) holder.getView(R.id.iv_ship);
        TextView time = (TextView) holder.getView(R.id.tv_time);
        TextView fee = (TextView) holder.getView(R.id.tv_fee);

        // Only the row at layout position 0 shows the icon. The others use INVISIBLE rather than
        // GONE, so the icon keeps its space and the text lines up in every row.
        if(holder.getLayoutPosition() == 0){
            ship.setVisibility(View.VISIBLE);
        }else{
            ship.setVisibility(View.INVISIBLE);
        }

        ship_way.setText(shippingWay.getName());
        fee.setText(shippingWay.getFreight_txt());
        time.setText(shippingWay.getDelivery_time());
    }
}
