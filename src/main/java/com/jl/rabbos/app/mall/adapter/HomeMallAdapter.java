/*
 * Fills the mall home list, one HomeProduce per item_mall_recycler row. Each row loads a top
 * image, builds a horizontal nested list of the product's items through ProduceAdapter, and makes
 * the top image open a web page. All of this is set again on every bind, so a recycled row never
 * keeps the previous product's list or click target.
 */
package com.jl.rabbos.app.mall.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.main.adapter.ProduceAdapter;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.home.HomeProduce;

import java.util.List;

public class HomeMallAdapter extends BaseQuickAdapter<HomeProduce, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, HomeProduce item) {
        fillHomeProduce(holder, item);
    }

    public HomeMallAdapter(@Nullable List data) {
        super(R.layout.item_mall_recycler, data);
    }

    protected void fillHomeProduce(BaseViewHolder holder, HomeProduce produce) {
        ImageView iv_top = (ImageView) holder.getView(R.id.iv_top);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);

        GlideUtil.load(mContext, produce.getImg_url(), iv_top);
        // A new horizontal LinearLayoutManager is set on each bind, replacing whatever manager the
        // recycled view had.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A fresh ProduceAdapter over this product's item list replaces the nested adapter, so the
        // inner list always matches the bound product.
        recyclerView.setAdapter(new ProduceAdapter(R.layout.item_home_type_content_mall, produce.getItem_list()));
        // The listener is replaced on each bind and captures the current produce, so the title and
        // search URL come from the row as last bound.
        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter has to be built with an Activity
                // context or the click throws ClassCastException.
                Navigator.openCommonWeb((Activity) mContext, produce.getTitle(), produce.getSearch_url(), false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }
}
