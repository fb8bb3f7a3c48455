/*
 * Fills each item_layout_search_pop_layout row with one Amzon.Suggest, showing its value in
 * tv_search.
 */
package com.jl.rabbos.app.serach.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.Amzon;

import java.util.List;

public class SearchSuggestAdapter extends BaseQuickAdapter<Amzon.Suggest, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, Amzon.Suggest item) {
        bindSuggest(helper, (Amzon.Suggest) item);
    }

    public SearchSuggestAdapter(@Nullable List data) {
        // The untyped list goes through unchecked, so every element must be an Amzon.Suggest or
        // the convert call fails with a cast error.
        super(R.layout.item_layout_search_pop_layout, (List) data);
    }

    protected void bindSuggest(BaseViewHolder helper, Amzon.Suggest keyWord) {
        TextView tvKeyWord = (TextView) helper.getView(R.id.tv_search);
        tvKeyWord.setText(keyWord.getValue());
    }
}
