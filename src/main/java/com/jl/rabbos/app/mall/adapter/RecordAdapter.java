/*
 * Fills rows of item_good_record_layout from Record items, sharing that layout with RatingAdapter.
 * Each row shows the country image, user name, country and add time, and always hides the
 * description and divider line that ratings use.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.mall.Record;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, Record item) {
        fillRecord(holder, (Record) item);
    }

    public RecordAdapter(@Nullable List data) {
        super(R.layout.item_good_record_layout, data);
    }

    protected void fillRecord(BaseViewHolder holder, Record record) {
        ImageView head = (ImageView) holder.getView(R.id.iv_head);
        TextView date = (TextView) holder.getView(R.id.tv_date);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvCountry = (TextView) holder.getView(R.id.tv_country_name);
        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);

        // The description view is only used by ratings, so it is hidden on every bind.
        tv_desc.setVisibility(View.GONE);
        GlideUtil.loadNoDefault(mContext, record.getCountry_image(), head);
        // The add time fills the date view, which RatingAdapter hides.
        date.setText(record.getAdd_time());
        tvName.setText(record.getUser_name());
        tvCountry.setText(record.getCountry());
        // The divider line is hidden here too, since this row has no description for it to
        // separate.
        holder.getView(R.id.view_line).setVisibility(View.GONE);
    }

}
