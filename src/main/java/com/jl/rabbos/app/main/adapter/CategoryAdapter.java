/*
 * Shows each Cate as one row of item_flash_category_layout; convert hands the item to convertCate,
 * which only writes the category name into tv_category.
 */
package com.jl.rabbos.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.home.Cate;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<Cate,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Cate item) {
        convertCate(helper, (Cate) item);

    }
    public CategoryAdapter(@Nullable List data) {
        super(R.layout.item_flash_category_layout,data);
    }

    /**
     * Protected, so a subclass can change how a row is bound, since convert always delegates here.
     */
    protected void convertCate(BaseViewHolder helper, Cate item) {
        TextView text = helper.getView(R.id.tv_category);
        text.setText(item.getName());

    }

}
