/*
 * Fills rows of item_good_detail_desc with product specification lines, one Specification per row.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.mall.Specification;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<Specification, BaseViewHolder> {

    public SpecificationAdapter(@Nullable List data) {
        super(R.layout.item_good_detail_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Specification item) {
        fillSpecification(holder, (Specification) item);
    }

    protected void fillSpecification(BaseViewHolder holder, Specification specification) {
        TextView name = holder.getView(R.id.tv_name);
        // With name "Color" and value "Red" the row reads "Color:Red"; a null or empty name shows
        // just the value, with no leading colon.
        if (TextUtils.isEmpty(specification.getName())) {
            name.setText(specification.getValue());
        } else {
            name.setText(specification.getName() + ":" + specification.getValue());
        }
    }

}
