/*
 * Adapter for package rows in item_packet_status_layout. The constructors take the data list and
 * an optional label that defaults to an empty string. The per-row action set up by bindItem is a
 * tap on tv_confirm. That tap reports the row's layout position to the OnPacketConfirmListener
 * given through setListener.
 */
package com.jl.rabbos.app.account.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.account.order.PacketStatus;

import java.util.List;

public class PacketStatusAdapter extends BaseQuickAdapter<PacketStatus, BaseViewHolder> {

    /**
     * Must be set before any confirm tap, because the click handler calls it directly.
     */
    private OnPacketConfirmListener listener;
    String label = "";

    @Override
    protected void convert(BaseViewHolder helper, PacketStatus item) {
        bindItem(helper, item);
    }

    public PacketStatusAdapter(@Nullable List<PacketStatus> data) {
        super(R.layout.item_packet_status_layout, data);
    }

    /**
     * Same as the one-argument form, but stores the given label in place of the empty default.
     */
    public PacketStatusAdapter(@Nullable List<PacketStatus> data, String lab) {
        super(R.layout.item_packet_status_layout, data);
        label = lab;
    }

    protected void bindItem(BaseViewHolder holder, PacketStatus item) {
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvTime = holder.getView(R.id.tv_time);
        ImageView imgHead = holder.getView(R.id.iv_head);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvAttribute = holder.getView(R.id.tv_attribute);
        TextView tvDeliverTime = holder.getView(R.id.tv_deliver_time);
        TextView tvTotal = holder.getView(R.id.tv_total);
        TextView tvMail = holder.getView(R.id.tv_confirm);
        // The position is read when tv_confirm is tapped, so it reflects the row's current place
        // in the list.
        tvMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmClick(holder.getLayoutPosition());
            }
        });
    }

    public void setListener(OnPacketConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the package row's layout position.
     */
    public interface OnPacketConfirmListener {
        void onConfirmClick(int position);
    }
}
