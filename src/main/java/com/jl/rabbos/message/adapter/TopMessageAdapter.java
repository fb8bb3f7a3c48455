/*
 * Fills each pinned-message row with the message name, its icon loaded through GlideUtil, and an
 * unread-count badge that disappears when the count is 0.
 */
package com.jl.rabbos.message.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.message.Message;

import java.util.List;

/**
 * 置顶信息
 */

public class TopMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public TopMessageAdapter( @Nullable List<Message> data ) {
        super(R.layout.item_top_message, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, Message item ) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tv_msg_num = helper.getView(R.id.tv_msg_num);
        ImageView iv_icon = helper.getView(R.id.iv_icon);

        tvTitle.setText(item.getName());
        tv_msg_num.setText(String.valueOf(item.getNum()));

        // The text is already set before this check, so a count of 3 shows "3", while a count of 0
        // leaves "0" set on a badge that is GONE.
        if (item.getNum() == 0)
            tv_msg_num.setVisibility(View.GONE);
        else
            tv_msg_num.setVisibility(View.VISIBLE);

        GlideUtil.load(mContext, item.getImg(), iv_icon);

    }
}
