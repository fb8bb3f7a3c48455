/*
 * Fills one cell of the nested sub-category grid: the second-level category's name goes into the
 * text view and its image is loaded into the image view through GlideUtil. RightCategoryAdapter
 * creates one of these per category row and handles its clicks, so this adapter only binds data.
 */
package com.jl.rabbos.app.type.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.type.SecondCategroy;

import java.util.List;

/**
 * 分类二级列表适配器
 */

public class SubCategoryAdapter extends BaseQuickAdapter<SecondCategroy, BaseViewHolder> {
    public SubCategoryAdapter(@Nullable List<SecondCategroy> data) {
        super(R.layout.item_ali_type_good_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondCategroy item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, SecondCategroy item) {
        ImageView iv_good = (ImageView) helper.getView(R.id.iv_good);
        TextView tv_good = (TextView) helper.getView(R.id.tv_good);
        tv_good.setText(item.getName());
        GlideUtil.load(mContext, item.getImg(), iv_good);
    }
}
