/*
 * Shows a two-column product grid with two header grids above it: categories in five columns, then
 * stores in two columns. Every request goes through presenter.loadByCategory(page, categoryId,
 * "10"), and the reply comes back in showByCategory, which fills all three adapters. The fields
 * page and categoryId are shared by the refresh, load-more and category-click handlers. A failed
 * load-more rolls page back in onError. initEvents attaches listeners to adapters that are created
 * in initView, so initView must run first.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.main.adapter.HomeMallAdapter;
import com.jl.rabbos.app.main.desniger.adapter.DesnigerHeadAdapter;
import com.jl.rabbos.app.main.desniger.adapter.DesnigerStoreTextAdapter;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.main.DesingerMain;
import com.jl.rabbos.models.remote.main.DesingerStore;
import com.jl.rabbos.models.remote.main.DesingerType;
import com.jl.rabbos.ui.GridDivider;

import java.util.List;

import javax.inject.Inject;

public class DesnigerFragment extends ContentFragment implements DesnigerContract.DesnigerView {

    @Inject
    DesnigerPresenterImpl presenter;

    @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;


    private HomeMallAdapter productAdapter;
    private DesnigerHeadAdapter categoryAdapter;
    private DesnigerStoreTextAdapter storeAdapter;

    /**
     * 1-based page sent to the presenter as a string. A value of 1 makes showByCategory replace
     * the product list, and anything higher makes it append.
     */
    int page = 1;
    /**
     * Category filter that is sent with every request. Refresh clears it, and a category tap sets
     * it to that category's id, so later load-more pages keep the same category.
     */
    String categoryId = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_desniger;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Refresh resets both page and category before asking for page 1 again.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                page = 1;
                categoryId = "";
                presenter.loadByCategory(String.valueOf(page), categoryId, "10");
            }
        });
        // page is incremented before the request. If the request fails, onError decrements it, so
        // a failed page 3 leaves page at 2 and the next load-more asks for page 3 again.
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.loadByCategory(String.valueOf(page), categoryId, "10");
            }
        }, mRecyclerHome);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the store adapter's own data, so the cast assumes every item
                // there is a DesingerStore, including the one appended in showByCategory.
                DesingerStore store = (DesingerStore) storeAdapter.getData().get(position);
                // "00" marks the appended "look more" entry
                if ("00".equals(store.getStore_id())) {
                    Navigator.openContactPicker(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);
                } else {
                    Navigator.openDesnigerStore(getActivity(), store.getStore_id(), store.getStore_name(), MainActivity.REQUEST_CODE_GO_HOME);
                }
            }
        });
        // A category tap resets page to 1 so the response replaces the products instead of being
        // appended to the previous category's list.
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DesingerType type = (DesingerType) categoryAdapter.getData().get(position);
                categoryId = type.getId();
                page = 1;
                presenter.loadByCategory(String.valueOf(page), categoryId, "10");
            }
        });
    }

    @Override
    protected void initView() {
        presenter.attachView(this);

        // Both header layouts are inflated without a parent and then handed to productAdapter as
        // header views.
        View categoryHeader = LayoutInflater.from(getActivity()).inflate(R.layout.item_base_recycler, null);
        RecyclerView categoryList = categoryHeader.findViewById(R.id.recycler_view);
        categoryList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        categoryAdapter = new DesnigerHeadAdapter(null);
        categoryList.setAdapter(categoryAdapter);

        View storeHeader = LayoutInflater.from(getActivity()).inflate(R.layout.item_base_recycler2, null);
        RecyclerView storeList = storeHeader.findViewById(R.id.recycler_view);
        storeList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        storeList.addItemDecoration(new GridDivider(getActivity(), 2, R.color.black));
        storeAdapter = new DesnigerStoreTextAdapter(null);
        storeList.setAdapter(storeAdapter);

        mRecyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        productAdapter = new HomeMallAdapter(null);
        mRecyclerHome.setAdapter(productAdapter);
        // Headers are added in this order, so the categories sit above the stores, and both sit
        // above the products.
        productAdapter.addHeaderView(categoryHeader);
        productAdapter.addHeaderView(storeHeader);
        // First request uses the field defaults: page 1 and an empty category.
        presenter.loadByCategory(String.valueOf(page), categoryId, "10");
    }

    @Override
    public void initConfig() {
        // Injection fills presenter, which initView and createPresenter both use.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    public static DesnigerFragment newInstance() {
        return new DesnigerFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(int status, String errorMsg) {
        // Only status 201 switches the state layout to its empty view. Every status stops the
        // refresh spinner.
        if (status == 201) {
            stateLayout.showEmpty();
        }
        mSwipeRefresh.setRefreshing(false);
        // page > 1 means a load-more request failed, so the page counter is rolled back and the
        // adapter shows its load-more failure state.
        if (page > 1) {
            page--;
            productAdapter.loadMoreFail();
        }
    }

    @Override
    public void showByCategory(DesingerMain desingerMain) {
        mSwipeRefresh.setRefreshing(false);
        // Categories and stores are replaced on every response, including load-more pages. Each
        // response appends exactly one "00" entry to the returned store list.
        categoryAdapter.setNewData(desingerMain.getCacheCategoryList());
        List<DesingerStore> list = desingerMain.getStoreList();
        DesingerStore temp = new DesingerStore();
        temp.setStore_id("00");
        temp.setStore_name(getString(R.string.look_more));
        list.add(temp);
        storeAdapter.setNewData(list);

        // Page 1 replaces the products. Later pages append them and close the pending load-more.
        if (page == 1) {
            productAdapter.setNewData(desingerMain.getProduct_list());
        } else {
            productAdapter.addData(desingerMain.getProduct_list());
            productAdapter.loadMoreComplete();
        }
        // A page shorter than the requested size of 10 means there are no more pages. For example,
        // 7 items ends load-more.
        if (desingerMain.getProduct_list()!=null&&desingerMain.getProduct_list().size() < 10) {
            productAdapter.loadMoreEnd();
        }
        // The empty layout is shown when the list is null, or when the first page is empty.
        if(desingerMain.getProduct_list()==null||
                (desingerMain.getProduct_list().size() == 0 && page == 1)){
            productAdapter.setEmptyView(R.layout.layout_empty);
        }

        stateLayout.showContent();
    }

    @Override
    public void showRecommended(DesingerMain desingerMain) {

    }

    @Override
    public void showByRegion(DesingerMain desingerMain) {

    }

}
