/*
 * Shows the flash-sale screen, whose category label opens a drop-down picker. ButterKnife fills
 * the three view fields from fragment_flash_buy, and initData hooks the label's click to
 * showCategoryPopup. Each click builds a new popup holding a two-column grid of twenty Cate
 * entries made locally. No presenter is supplied.
 */
package com.jl.rabbos.app.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.jl.rabbos.R;
import com.jl.rabbos.app.main.adapter.CategoryAdapter;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;
import com.jl.rabbos.models.remote.home.Cate;

import java.util.ArrayList;
import java.util.List;

/****************************************
 * 功能说明: 限时抢购
 ******************************************/
public class FlashBuyFragment extends BaseFragment {

    @BindView(R.id.tv_flash_category)
    TextView mTvCateGory;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.recycler_good)
    RecyclerView mRecyclerView;
    @Override
    protected void initEvents() {

    }


    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        mTvCateGory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showCategoryPopup(mTvCateGory);
            }
        });
    }

    @Override
    public void initConfig() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_flash_buy;
    }

    @Override
    protected Presenter createPresenter() {
        // This screen supplies no presenter.
        return null;
    }

    public static FlashBuyFragment newInstance() {
        // The arguments Bundle is empty; setting it still means getArguments() returns a Bundle
        // rather than null.
        Bundle args = new Bundle();
        FlashBuyFragment fragment = new FlashBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call inflates a fresh layout, adapter and PopupWindow, so nothing carries over between
     * clicks; v is the anchor the popup drops below.
     */
    private void showCategoryPopup(View v){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_flash_category_popwindow, null);
        RecyclerView mRecyclerCategory=view.findViewById(R.id.recycler_cate);
        mRecyclerCategory.setLayoutManager(new GridLayoutManager(getActivity(),2));
        List<Cate>cates=new ArrayList<>();
        // Twenty entries whose third constructor argument is the same text with the loop index 0
        // through 19 appended.
        for (int i=0;i<20;i++){
           cates.add(new Cate("","","NYIBT E"+i,null));
        }
        CategoryAdapter adapter=new CategoryAdapter(cates);
        mRecyclerCategory.setAdapter(adapter);
        // The popup is full width, its height fits the grid, and it is focusable (last argument
        // true), so it takes input focus while shown.
        PopupWindow mPopupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_bg_transpert));
        mPopupWindow.showAsDropDown(v);
    }
}
