/*
 * Shows each DesingerStore as one row of item_desniger_shop_list, with the store image in iv_pic
 * and the store name in tv_name. convert passes every row that BaseQuickAdapter binds to
 * convertStoreList.
 */
package com.jl.rabbos.app.main.desniger.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.main.DesingerStore;

import java.util.List;

public class DesnigerStoreListAdapter extends BaseQuickAdapter<DesingerStore,BaseViewHolder> {
    public DesnigerStoreListAdapter(@Nullable List<DesingerStore> data) {
        super(R.layout.item_desniger_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesingerStore item) {
        convertStoreList(helper,item);
    }

    protected void convertStoreList(BaseViewHolder helper,DesingerStore item){
        ImageView mApIvPic = helper.getView(R.id.iv_pic);
        TextView mApTvName = helper.getView(R.id.tv_name);
        // Uses GlideUtil.load here, not the loadCircle call that DesnigerHeadAdapter makes for its
        // images.
        GlideUtil.load(mContext,item.getStore_img(),mApIvPic);
        mApTvName.setText(item.getStore_name());
    }
}
