/*
 * Draws the selectable values of one SKU group as text chips in item_sku_text_layout. A chosen
 * value gets white text on btn_text_select_sku, and the others get black3d text on
 * shap_bg_color_rount. select makes exactly one value chosen but does not redraw, so the caller
 * must notify afterwards, as SkuPropsAdapter does.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.mall.Value;

import java.util.List;

public class SkuValueAdapter extends BaseQuickAdapter<Value, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, Value item) {
        fillValue(holder, item);
    }

    public SkuValueAdapter(@Nullable List data) {
        super(R.layout.item_sku_text_layout, data);
    }

    protected void fillValue(BaseViewHolder holder, Value value) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);

        tvName.setText(value.getName());
        // Both branches set color and background, since a recycled chip may still carry the other
        // state.
        if (value.isChose()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setBackgroundResource(R.drawable.btn_text_select_sku);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black3d));
            tvName.setBackgroundResource(R.drawable.shap_bg_color_rount);
        }
    }

    /**
     * Returns the name of the last value in the list, or an empty string if there is none.
     */
    public String getLastName() {
        String name = "";
        // The loop overwrites name on each pass, so values A, B and C give "C".
        for (int m = 0; m < mData.size(); m++) {
            name = mData.get(m).getName();
        }
        return name;
    }

    /**
     * Single choice: every other value is cleared. A position outside the list, such as -1, clears
     * them all.
     */
    public void select(int position) {
        for (int m = 0; m < mData.size(); m++) {
            if (position == m) {
                mData.get(m).setChose(true);
            } else {
                mData.get(m).setChose(false);
            }
        }
    }
}
