/*
 * Shows each tag on one line as its name followed by its count in parentheses. For example, name
 * "Shoes" with count 3 renders as "Shoes(3)".
 */
package com.jl.rabbos.app.collect.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.collect.CollectTag;

import java.util.List;

public class CollectTopTypeAdapter extends BaseQuickAdapter<CollectTag, BaseViewHolder> {
    public CollectTopTypeAdapter(@Nullable List<CollectTag> data) {
        super(R.layout.item_collection_top_type, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectTag tag) {
        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setText(tag.getName() + "(" + tag.getNum()+")");
    }
}
