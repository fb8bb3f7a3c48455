/*
 * Builds the SKU picker: each SkuProps row shows a property name above a flow-laid nested list of
 * its values, drawn by SkuValueAdapter. A tap on a value reports the group and value index to the
 * registered OnSkuSelectListener, then marks that value as the only chosen one in its group.
 * getSelectedSkus and getFirstUnselectedPosition read the chosen flags through mData, so they see
 * these picks only while getValue returns the same Value objects the nested adapters change.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.DensityUtil;
import com.jl.rabbos.models.remote.mall.SkuProps;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;

public class SkuPropsAdapter extends BaseQuickAdapter<SkuProps, BaseViewHolder> {

    /**
     * Stays null until setOnSkuSelectListener is called; taps still update the selection without
     * it.
     */
    private OnSkuSelectListener listener;

    @Override
    protected void convert(BaseViewHolder holder, SkuProps item) {
        fillSkuProps(holder, item);
    }

    public SkuPropsAdapter(@Nullable List data) {
        super(R.layout.item_sku_select_layout, data);
    }

    protected void fillSkuProps(BaseViewHolder holder, SkuProps skuProps) {
        TextView skuKey = (TextView) holder.getView(R.id.tv_sku_key);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_sku_item);

        skuKey.setText(skuProps.getProp());

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Each addItemDecoration call stacks another decoration, so the tag marks a view that
        // already has its 5dp spacing and keeps recycled rows from gaining wider gaps.
        if (recyclerView.getTag(R.id.recycler_sku_item) == null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5.0F)));
            recyclerView.setTag(R.id.recycler_sku_item, Boolean.TRUE);
        }
        recyclerView.setLayoutManager(flowLayoutManager);

        // A new value adapter is created per bind and replaces the old one, so the nested list
        // always shows the current group's values.
        final SkuValueAdapter valueAdapter = new SkuValueAdapter(skuProps.getValue());

        recyclerView.setAdapter(valueAdapter);

        valueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener runs before select, so during the callback the chosen flags still
                // show the previous choice.
                if(listener != null){
                    listener.onSkuSelected(holder.getLayoutPosition(),position);
                }
                valueAdapter.select(position);
                // The whole group is redrawn so the previously chosen value loses its highlight as
                // the new one gains it.
                valueAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取选择的属性
     */
    public HashMap<String, String> getSelectedSkus() {
        // Maps each property name to the name of its chosen value. Groups with nothing chosen are
        // left out, and a later match overwrites an earlier one with the same key. For example,
        // Color with Red chosen and Size with nothing chosen give {Color=Red}.
        HashMap<String, String> map = new HashMap<>();
        for (int m = 0; m < mData.size(); m++) {
            for (int n = 0; n < mData.get(m).getValue().size(); n++) {
                if (mData.get(m).getValue().get(n).isChose()) {
                    map.put(mData.get(m).getProp(), mData.get(m).getValue().get(n).getName());
                }
            }
        }
        return map;
    }

    /**
     * Returns the first group without a chosen value, or -1 if every group has one.
     */
    public int getFirstUnselectedPosition() {
        for (int position = 0; position < mData.size(); position++) {
            int itemSelectedCount = 0;
            for (int m = 0; m < mData.get(position).getValue().size(); m++) {
                if(mData.get(position).getValue().get(m).isChose()){
                    itemSelectedCount += 1;
                }
            }
            // A group whose values all have chose false counts 0 and is returned. With Color
            // chosen and Size not, the result is 1; an empty list gives -1.
            if(itemSelectedCount == 0){
                return position;
            }
        }
        return -1;
    }

    public void setOnSkuSelectListener(OnSkuSelectListener listener){
        this.listener = listener;
    }
    public interface OnSkuSelectListener{
        /**
         * groupPosition is the group row's layout position and valuePosition the tapped index in
         * that group's value list.
         */
        void onSkuSelected(int groupPosition, int valuePosition);
    }
}
