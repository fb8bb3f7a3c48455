/*
 * Fills each item_keyword row with one KeyWord, showing its title in the tv_keyword text view.
 */
package com.jl.rabbos.app.serach.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.KeyWord;

import java.util.List;

public class SearchKeywordAdapter extends BaseQuickAdapter<KeyWord, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, KeyWord item) {
        bindKeyword(helper, (KeyWord) item);
    }

    public SearchKeywordAdapter(@Nullable List data) {
        // The raw list is passed unchecked, so it must hold only KeyWord items, since convert
        // receives each element typed as KeyWord.
        super(R.layout.item_keyword, (List) data);
    }

    protected void bindKeyword(BaseViewHolder helper, KeyWord keyWord) {
        TextView tvKeyWord = (TextView) helper.getView(R.id.tv_keyword);
        tvKeyWord.setText(keyWord.getTitle());
    }
}
