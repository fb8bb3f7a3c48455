/*
 * Fills rows of item_good_photo by handing each string item to GlideUtil.loadDrawable with the
 * row's ImageView.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;

import java.util.List;

/**
 * Shows one product photo per row, each item a String URL.
 */
public class GoodPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        fillPhoto(holder, item);
    }

    public GoodPhotoAdapter(@Nullable List data) {
        super(R.layout.item_good_photo, data);
    }

    protected void fillPhoto(BaseViewHolder holder, String url) {
        ImageView ivPhoto = (ImageView) holder.getView(R.id.iv);

        // The image request is bound to mContext, the adapter's context.
        GlideUtil.loadDrawable(mContext, url,ivPhoto);

    }
}
