/*
 * Draws shipment tracking events as a vertical timeline. Each row gets a marker icon, connector
 * lines above and below, a date line and the event text. The row's layout position decides which
 * connectors are visible.
 */
package com.jl.rabbos.app.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.account.order.TrackInfo;

import java.util.List;

public class PacketDetailAdapter extends BaseQuickAdapter<TrackInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, TrackInfo item) {
        bindItem(helper, item);
    }

    public PacketDetailAdapter(List<TrackInfo> data) {
        super(R.layout.item_packet_detail_list, data);
    }

    protected void bindItem(BaseViewHolder helper, TrackInfo item) {

        View viewTop = helper.getView(R.id.view_top_line);
        View viewBottom = helper.getView(R.id.view_bottom_line);
        ImageView imgPoint = helper.getView(R.id.view_point);
        TextView tvTime = helper.getView(R.id.tv_date);
        TextView tvDetail = helper.getView(R.id.tv_detail);

        // The first row gets the circle marker and no top connector. With 3 rows, row 0 shows the
        // bottom connector, row 1 shows both, and row 2 shows only the top one with a triangle
        // marker.
        if (helper.getLayoutPosition() == 0) {
            imgPoint.setImageResource(R.drawable.ic_orderdetail_yuan);
            viewTop.setVisibility(View.INVISIBLE);
            // With a single event, the first branch handles it, and the bottom connector is not
            // made visible.
            if (mData.size() > 1) {
                viewBottom.setVisibility(View.VISIBLE);
            }
        } else if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.INVISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            imgPoint.setImageResource(R.drawable.ic_order_sanjiao);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            imgPoint.setImageResource(R.drawable.ic_order_sanjiao);
        }

        // Date, time and weekday are joined with single spaces.
        tvTime.setText(item.getDate() + " " + item.getTime() + " " + item.getWeek());
        tvDetail.setText(item.getInfo());
    }
}
