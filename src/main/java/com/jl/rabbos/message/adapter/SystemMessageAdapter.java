/*
 * Binds each system Message to a row with title, time, content, an unread dot and an optional
 * image block. The image container collapses when the message has no image URL, so text-only
 * messages take less space.
 */
package com.jl.rabbos.message.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.message.Message;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public SystemMessageAdapter( @Nullable List<Message> data ) {
        super(R.layout.item_system_msg_layout, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, Message item ) {
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageView iv_point1 = helper.getView(R.id.iv_point1);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        RelativeLayout recycler_as = helper.getView(R.id.recycler_as);

        // Glide is asked to load only when a URL is present. A null or empty URL hides the whole
        // recycler_as container instead of leaving a blank image.
        if (TextUtils.isEmpty(item.getImg())) {
            recycler_as.setVisibility(View.GONE);
        } else {
            recycler_as.setVisibility(View.VISIBLE);
            GlideUtil.load(mContext, item.getImg(), iv_head);
        }

        // A read value of 0 shows the dot; any other value hides it.
        iv_point1.setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);
        tv_title.setText(item.getTitle());
        tv_time.setText(item.getAddtime());
        tv_content.setText(item.getContent());
    }
}
