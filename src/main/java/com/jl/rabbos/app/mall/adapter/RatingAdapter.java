/*
 * Fills review rows of item_good_record_layout from Rating items, the same layout RecordAdapter
 * uses. Each row shows the country image, user name, country and review text, with the date view
 * always hidden. An empty review hides both the text and its divider line.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.mall.Rating;

import java.util.List;

public class RatingAdapter extends BaseQuickAdapter<Rating, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, Rating item) {
        fillRating(holder, (Rating) item);
    }

    public RatingAdapter(@Nullable List data) {
        super(R.layout.item_good_record_layout, data);
    }

    protected void fillRating(BaseViewHolder holder, Rating rating) {
        ImageView head = (ImageView) holder.getView(R.id.iv_head);
        TextView date = (TextView) holder.getView(R.id.tv_date);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvCountry = (TextView) holder.getView(R.id.tv_country_name);
        TextView desc = (TextView) holder.getView(R.id.tv_desc);
        View view_line = holder.getView(R.id.view_line);

        // Ratings put nothing in the date view, so it stays hidden on every bind.
        date.setVisibility(View.GONE);
        // The country image goes into the head view through loadNoDefault.
        GlideUtil.loadNoDefault(mContext, rating.getCountry_image(), head);
        desc.setText(rating.getContent());
        tvName.setText(rating.getUser_name());
        tvCountry.setText(rating.getCountry());
        // Both branches set visibility because recycled rows may carry the state of an earlier
        // review with or without text.
        if(TextUtils.isEmpty(rating.getContent())){
            desc.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }else{
            desc.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        }
    }

}
