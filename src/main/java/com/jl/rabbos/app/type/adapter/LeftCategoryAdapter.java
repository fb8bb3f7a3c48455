/*
 * Draws each first-level category as a left-menu row: its icon loaded through GlideUtil and a
 * highlight driven by the item's chosen flag. The flag is set elsewhere, so a change of selection
 * only appears after the adapter is told to rebind.
 */
package com.jl.rabbos.app.type.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.type.FirstCategroy;

import java.util.List;

/**
 * 左侧菜单适配器
 */

public class LeftCategoryAdapter extends BaseQuickAdapter<FirstCategroy, BaseViewHolder> {
    public LeftCategoryAdapter(@Nullable List<FirstCategroy> data) {
        super(R.layout.item_ali_type_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstCategroy item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FirstCategroy item) {
        ImageView iv_type = (ImageView) helper.getView(R.id.iv_type);
        View view_line = helper.getView(R.id.view_line);
        RelativeLayout bgView = helper.getView(R.id.relativeLayout);
        GlideUtil.loadDefault(mContext, item.getIcon(), iv_type);
        // Chosen rows get a white background and a visible line; others get bg_color and an
        // invisible line, which still keeps its space so the row layout does not shift.
        if (item.isChose()) {
            bgView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            view_line.setVisibility(View.VISIBLE);
        } else {
            bgView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
            view_line.setVisibility(View.INVISIBLE);
        }
    }
}
