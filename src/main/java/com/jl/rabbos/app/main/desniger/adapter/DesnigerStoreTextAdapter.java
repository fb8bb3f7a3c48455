/*
 * Shows only the name of each DesingerStore, in tv_name of item_desniger_shop_text_layout. It
 * takes the same item type as DesnigerStoreListAdapter but loads no image, so one store list can
 * feed either adapter.
 */
package com.jl.rabbos.app.main.desniger.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.main.DesingerStore;

import java.util.List;

public class DesnigerStoreTextAdapter extends BaseQuickAdapter<DesingerStore,BaseViewHolder> {

    public DesnigerStoreTextAdapter(@Nullable List<DesingerStore> data) {
        super(R.layout.item_desniger_shop_text_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesingerStore item) {
        convertStoreText(helper,item);
    }


    /**
     * The name is set as returned; a null name leaves tv_name showing empty text.
     */
    protected void convertStoreText(BaseViewHolder helper,DesingerStore item){
        TextView mApTvName = helper.getView(R.id.tv_name);
        mApTvName.setText(item.getStore_name());
    }
}
