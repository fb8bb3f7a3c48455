/*
 * Binds each trade Record to a list row showing its title, time, order number and amount, and
 * colors the amount by its sign.
 */
package com.jl.rabbos.message.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.message.Record;

import java.util.List;

/**
 * 商家交易记录列表
 */

public class RecordAdapter extends BaseQuickAdapter<Record,BaseViewHolder> {
    public RecordAdapter(@Nullable List<Record> data) {
        super(R.layout.item_record_list_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_order_price = helper.getView(R.id.tv_order_price);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_order_number = helper.getView(R.id.tv_order_number);

        tv_title.setText(item.getTitle());
        // Only an amount whose first character is "+" gets the black3d color: "+15.00" is black3d,
        // while "-15.00" or "15.00" gets ios_button. The amount must be non-null, because indexOf
        // is called on it directly.
        if (item.getAmount().indexOf("+")==0){
            tv_order_price.setTextColor(mContext.getResources().getColor(R.color.black3d));
        }else {
            tv_order_price.setTextColor(mContext.getResources().getColor(R.color.ios_button));
        }
        tv_time.setText(item.getAddtime());
        tv_order_number.setText(item.getOrder_sn());
        tv_order_price.setText(item.getAmount());
    }
}
