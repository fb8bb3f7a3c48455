/*
 * Renders collect tags as labels whose look depends on the tag's chosen flag. A chosen tag shows
 * the check icon, the red text and the highlighted background, and hides its count. An unchosen
 * tag shows the grey background and text, keeps the check's space blank and shows its count. An
 * empty count is then hidden in either state.
 */
package com.jl.rabbos.app.collect.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.collect.CollectTag;

import java.util.List;

public class CollectTagAdapter extends BaseQuickAdapter<CollectTag, BaseViewHolder> {
    public CollectTagAdapter(@Nullable List<CollectTag> data) {
        super(R.layout.item_collect_label_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectTag tag) {
        TextView tvLabel = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_all);
        ImageView ivChose = helper.getView(R.id.iv_all);
        RelativeLayout linearLabel = helper.getView(R.id.linear_label);

        tvLabel.setText(tag.getName());
        tvNum.setText(tag.getNum() + "");

        // The state comes from the tag object on each bind, so changing a tag's chosen flag takes
        // effect only after the list is refreshed.
        if (tag.isChose()) {
            ivChose.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            linearLabel.setBackgroundResource(R.drawable.shap_collection_all);
            tvLabel.setTextColor(mContext.getResources().getColor(R.color.red3c));
        } else {
            // INVISIBLE keeps the icon's space, so chosen and unchosen rows keep the same layout
            // width.
            ivChose.setVisibility(View.INVISIBLE);
            tvNum.setVisibility(View.VISIBLE);
            linearLabel.setBackgroundResource(R.drawable.shap_collection_grey_label);
            tvLabel.setTextColor(mContext.getResources().getColor(R.color.textGrayColor));
        }

        // This check runs after the branch above, so it overrides the VISIBLE set for unchosen
        // tags whenever the count is null or empty.
        if (TextUtils.isEmpty(tag.getNum()))
            tvNum.setVisibility(View.GONE);
    }
}
