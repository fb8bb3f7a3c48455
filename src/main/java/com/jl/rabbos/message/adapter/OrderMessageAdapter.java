package com.jl.rabbos.message.adapter;

import android.support.annotation.Nullable;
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
 * 订单消息
 */

public class OrderMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public OrderMessageAdapter( @Nullable List<Message> data ) {
        super(R.layout.item_order_msg, data);
    }

    /**
     * Binds an order message row: head image, unread dot, title, time and content.
     */
    @Override
    protected void convert( BaseViewHolder helper, Message item ) {
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageView iv_point1 = helper.getView(R.id.iv_point1);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);

        // A null or empty image URL skips the load, so iv_head is left with whatever it already
        // shows.
        if (!TextUtils.isEmpty(item.getImg())) {
            GlideUtil.load(mContext, item.getImg(), iv_head);
        }

        // read == 0 means unread and shows the dot. Any other value hides it.
        iv_point1.setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);
        tv_title.setText(item.getTitle());
        tv_time.setText(item.getAddtime());
        tv_content.setText(item.getContent());
    }
}
