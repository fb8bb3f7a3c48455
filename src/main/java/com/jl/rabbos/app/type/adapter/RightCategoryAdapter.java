/*
 * Draws each first-level category as a titled block holding a nested three-column grid of its
 * second-level categories, each grid backed by its own SubCategoryAdapter. A tap on a grid cell
 * either posts an event and switches the main screen's tab, or opens search results. The context
 * must be a MainActivity for both branches to work, since one casts it to MainActivity and the
 * other to Activity.
 */
package com.jl.rabbos.app.type.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.models.remote.type.FirstCategroy;
import com.jl.rabbos.models.remote.type.SecondCategroy;

import java.util.List;

/**
 * 右侧菜单列表适配器
 * 分类详情列表适配器
 */

public class RightCategoryAdapter extends BaseQuickAdapter<FirstCategroy, BaseViewHolder> {
    public RightCategoryAdapter(@Nullable List<FirstCategroy> data) {
        super(R.layout.item_ali_type_main_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstCategroy item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FirstCategroy item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());
        //分类详情列表适配器
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view); //嵌套的右侧菜单列表
        // A new layout manager and sub-adapter are made on every bind, so a recycled row never
        // keeps the grid of the category it showed before.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3); //GridLayoutManager实现Grid网格布局
        recyclerView.setLayoutManager(gridLayoutManager);
        final SubCategoryAdapter subAdapter = new SubCategoryAdapter(item.getSub_category_list());
        recyclerView.setAdapter(subAdapter);
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // TextUtils.isEmpty treats null as empty too, so a sub-category with no search
                // name also takes this branch.
                if (TextUtils.isEmpty(subAdapter.getData().get(position).getSearch_name())) {
                    // The item is looked up in the tapped grid's own adapter, captured as final,
                    // so position indexes that row's sub-category list.
                    Containers.NamedItem namedItem = new Containers.NamedItem(subAdapter.getData().get(position).getParent_id(), subAdapter.getData().get(position).getId(), 2);
                    RxBus.getInstance().post(namedItem);
                    MainActivity mainActivity = (MainActivity) mContext;
                    mainActivity.mTabLayout.setCurrentTab(0);
                } else {
                    Navigator.openSearchResult((Activity) mContext, subAdapter.getData().get(position).getName(), MainActivity.REQUEST_CODE_GO_HOME, subAdapter.getData().get(position).getId(), "");
                }
            }
        });
    }
}
