/*
 * Renders each share entry as an item_share_icon cell, putting the entry's title in tv_icon and
 * loading its picture into iv_icon through GlideUtil.
 */
package com.jl.rabbos.app.account.share;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.share.ShareIconBean;

import java.util.List;

public class ShareIconAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // The adapter is raw-typed, so each item is cast here; any entry that is not a
        // ShareIconBean throws ClassCastException.
        bindItem(helper, (ShareIconBean) o);
    }

    public ShareIconAdapter(@Nullable List list) {
        super(R.layout.item_share_icon, list);
    }

    protected void bindItem(BaseViewHolder helper, ShareIconBean bean) {
        helper.setText(R.id.tv_icon, bean.getTitle());
        GlideUtil.load(mContext, bean.getPic(), (ImageView) helper.getView(R.id.iv_icon));
    }
}
