/*
 * Binds each Message in a list to the bottom system-message row: name, icon and unread count fill
 * the header, and the last message text and time fill the body. The unread badge, the content line
 * and the time are each hidden when they have nothing to show. A row with a count of 0 and no last
 * message therefore shows only its name and icon.
 */
package com.jl.rabbos.message.adapter;

import android.text.TextUtils;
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
 * 底部系统消息
 */

public class BottomSystemMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public BottomSystemMessageAdapter( List<Message> data ) {
        super(R.layout.item_system_message_bottom_layout, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, Message item ) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tv_msg_num = helper.getView(R.id.tv_msg_num);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);

        tvTitle.setText(item.getName());

        // The count is set as text even when it is 0; the check below then hides the badge, so "0"
        // is never visible.
        tv_msg_num.setText(String.valueOf(item.getNum()));


        GlideUtil.load(mContext, item.getImg(), iv_icon);
        if (item.getNum() == 0) {
            tv_msg_num.setVisibility(View.GONE);
        } else {
            tv_msg_num.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getLast_msg())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getLast_time())) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
        }
        // The text is set on every bind, even when the view is hidden, so a recycled row never
        // keeps the time or content of the message it showed before.
        tv_time.setText(item.getLast_time());

        tv_content.setText(item.getLast_msg());
    }
}
