/*
 * Lists stores in a two-column paged grid. storePresenter.loadRecommended(page, "10") fetches each
 * page, and showRecommended either replaces or appends the adapter data. Refresh resets page to 1,
 * load-more increments it, and onError rolls it back after a failed load-more. Tapping a store
 * opens it through Navigator with REQUEST_CODE_GO_HOME, and a result with data under that code is
 * forwarded up before this activity finishes.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.main.desniger.adapter.DesnigerStoreListAdapter;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.main.DesingerMain;
import com.jl.rabbos.models.remote.main.DesingerStore;

import javax.inject.Inject;

public class DesnigerStoreListActivity extends AppToolbarActivity implements DesnigerContract.DesnigerView {

    @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private DesnigerStoreListAdapter storeAdapter;

    @Inject
    DesnigerPresenterImpl storePresenter;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.all_shop));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.acitivity_desniger_store_list;
    }

    @Override
    protected void onRetry(View view) {

    }

    /**
     * 1-based page. A value of 1 makes showRecommended replace the list, and a higher value makes
     * it append.
     */
    int page = 1;

    @Override
    protected void initParams() {
        // storePresenter is filled by the injection in initView, so initView must run before this.
        storePresenter.attachView(this);
        storeAdapter = new DesnigerStoreListAdapter(null);
        mRecyclerHome.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecyclerHome.setAdapter(storeAdapter);
        storePresenter.loadRecommended(String.valueOf(page), "10");
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initData() {

        storeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request. After a failure, onError decrements it, so the
                // same page is requested again.
                page++;
                storePresenter.loadRecommended(String.valueOf(page), "10");
            }
        }, mRecyclerHome);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                page = 1;
                storePresenter.loadRecommended(String.valueOf(page), "10");
            }
        });

        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the store adapter's data, which holds only DesingerStore items
                // set in showRecommended.
                DesingerStore store = (DesingerStore) storeAdapter.getData().get(position);
                Navigator.openDesnigerStore(activity, store.getStore_id(), store.getStore_name(), MainActivity.REQUEST_CODE_GO_HOME);
            }
        });

    }

    @Override
    public void initView() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return storePresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onError(int status, String errorMsg) {
        ToastUtil.getToastUtil().showShort(errorMsg);
        mSwipeRefresh.setRefreshing(false);
        // page > 1 means the failure came from load-more, so the adapter is told that loading
        // failed.
        if (page > 1) {
            page--;
            storeAdapter.loadMoreFail();
        }
    }

    @Override
    public void showByCategory(DesingerMain desingerMain) {

    }

    @Override
    public void showRecommended(DesingerMain desingerMain) {
        mSwipeRefresh.setRefreshing(false);
        if (page == 1) {
            storeAdapter.setNewData(desingerMain.getStoreList());
        } else {
            storeAdapter.addData(desingerMain.getStoreList());
            storeAdapter.loadMoreComplete();
        }
        // Fewer than the requested 10 stores means this is the last page. For example, 4 stores
        // stops load-more.
        if (desingerMain.getStoreList()!=null&&desingerMain.getStoreList().size() < 10) {
            storeAdapter.loadMoreEnd();
        }
        // The empty layout is shown when the list is null, or when the first page is empty.
        if(desingerMain.getStoreList()==null||
                (desingerMain.getStoreList().size() == 0 && page == 1)){
            storeAdapter.setEmptyView(R.layout.layout_empty);
        }
        loadingView.showContent();
    }

    @Override
    public void showByRegion(DesingerMain desingerMain) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is ignored. Any REQUEST_CODE_GO_HOME result with data is returned as
        // RESULT_OK, and the activity closes.
        if (data != null) {
            switch (requestCode) {
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK, data);
                    finish();
                    break;

                default:
                    break;
            }
        }
    }
}
