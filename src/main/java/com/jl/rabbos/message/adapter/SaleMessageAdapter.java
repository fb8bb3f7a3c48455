/*
 * Binds each promotional Message to its row: the image, time and content, a title or a
 * completed-activity label chosen by the expire flag, and an unread dot driven by the read flag.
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
 * 惠购消息
 */

public class SaleMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public SaleMessageAdapter( @Nullable List<Message> data ) {
        super(R.layout.item_sale_message_layout, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, Message item ) {
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_activity_complete = helper.getView(R.id.tv_activity_complete);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        View view_point = helper.getView(R.id.view_point);

        GlideUtil.load(mContext, item.getImg(), iv_image);

        // Expire 1 shows the completed label and hides the title, and expire 0 does the reverse.
        // Any other value hides both, because each check tests one exact value.
        tv_activity_complete.setVisibility(item.getExpire() == 1 ? View.VISIBLE : View.GONE);
        tv_title.setVisibility(item.getExpire() == 0 ? View.VISIBLE : View.GONE);
        // The dot shows only when read is exactly 0; every other value counts as read.
        view_point.setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);
        tv_title.setText(item.getTitle());
        tv_time.setText(item.getAddtime());
        tv_content.setText(item.getContent());
    }
}
