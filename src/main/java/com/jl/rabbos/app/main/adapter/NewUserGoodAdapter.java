/*
 * Shows new-user benefit items in item_send_good_layout, each row holding the benefit's title text
 * and an image loaded from its img URL; convert passes every item to convertBenefit.
 */
package com.jl.rabbos.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.home.BenfitNewUser;

import java.util.List;

public class NewUserGoodAdapter extends BaseQuickAdapter<BenfitNewUser,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BenfitNewUser item) {
        convertBenefit(helper,item);

    }
    public NewUserGoodAdapter( @Nullable List data) {
        super(R.layout.item_send_good_layout,data);
    }

    protected void convertBenefit(BaseViewHolder helper, BenfitNewUser item) {

        // Both views must exist in the layout, since neither getView result is checked before use.
        ImageView iv_head =helper.getView(R.id.iv_good_head);
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());
        GlideUtil.load(mContext,item.getImg(),iv_head);
    }

}
