/*
 * Shows each DesingerType as one row of item_head_desniger_layout: its image goes into iv_head
 * through GlideUtil.loadCircle and its name into tv_title. BaseQuickAdapter calls convert for each
 * row it binds, and convert hands the work to convertHead.
 */
package com.jl.rabbos.app.main.desniger.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.main.DesingerType;

import java.util.List;

public class DesnigerHeadAdapter extends BaseQuickAdapter<DesingerType,BaseViewHolder> {
    public DesnigerHeadAdapter(@Nullable List<DesingerType> data) {
        super(R.layout.item_head_desniger_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesingerType item) {
        convertHead(helper, item);
    }

    /**
     * Protected, so a subclass can change how a head row is bound without overriding convert.
     */
    protected void convertHead(BaseViewHolder helper, DesingerType item){
        ImageView mApIvHead = helper.getView(R.id.iv_head);
        TextView mApTvTitle = helper.getView(R.id.tv_title);
        GlideUtil.loadCircle(mContext, item.getImg(), mApIvHead);
        mApTvTitle.setText(item.getName());
    }

}
