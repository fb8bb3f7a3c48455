/*
 * Binds each ImageBucket to a row of item_bucket_layout; BaseQuickAdapter calls convert for every
 * visible row, which forwards to the overridable convertBucket to load the cover with Glide and
 * fill in the bucket name and image count.
 */
package com.jl.rabbos.app.photo.loader;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.app.photo.model.ImageBucket;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;

import java.util.List;

public class BucketAdapter extends BaseQuickAdapter<ImageBucket, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ImageBucket item) {
        convertBucket(helper, item);
    }

    public BucketAdapter(List<ImageBucket> data) {
        super(R.layout.item_bucket_layout, data);
    }

    protected void convertBucket(BaseViewHolder helper, ImageBucket item) {
        // The first image of the bucket serves as its cover
        GlideUtil.load(mContext, item.getItems().get(0).getPath(), (ImageView) helper.getView(R.id.iv_icon));
        // The count is wrapped in parentheses, so a bucket of 12 images reads "(12)".
        helper.setText(R.id.tv_bucket, item.getName())
                .setText(R.id.tv_image_count, "(" + item.getItems().size() + ")");
    }
}
