/*
 * Shows a product's records as a paged list with pull-to-refresh and load-more, fetched ten at a
 * time through GoodPresenter.loadRecords. pageIndex is shared by the refresh and load-more
 * listeners, showRecords and onError, and holds the page of the latest request. The presenter is
 * injected in initView and must exist before initParams attaches this view. Successful pages
 * arrive in showRecords, and failures arrive in onError, which takes back the page advance.
 */
package com.jl.rabbos.app.mall;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.mall.adapter.RecordAdapter;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.mall.ProductDetail;
import com.jl.rabbos.models.remote.mall.Rating;
import com.jl.rabbos.models.remote.mall.Record;

import java.util.List;

import javax.inject.Inject;

public class GoodRecordListActivity extends AppToolbarActivity implements MallContract.View {

    /**
     * Filled only by initView; createPresenter returns null, so this is the presenter every
     * request goes through.
     */
    @Inject
    GoodPresenter presenter;

    /**
     * Bound to the list view whose id is recycler_rating, the same id the layout lookup in the
     * view binding uses.
     */
    @BindView(R.id.recycler_rating)
    RecyclerView mRecyclerRecord;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private RecordAdapter adapter;
    private String productId;
    /**
     * Starts at 1 for the first page; load-more raises it before requesting, and a failure on a
     * later page lowers it again.
     */
    int pageIndex = 1;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.trans_record));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.acitivity_good_recordlist;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        setStatusBarColor();
        presenter.attachView(this);
        // Null when the intent lacks a "product_id" extra, and that null then goes into each
        // loadRecords call.
        productId = getIntent().getStringExtra("product_id");
        adapter = new RecordAdapter(null);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerRecord.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Asks for page 1 with size 10 as soon as listeners are set up.
        presenter.loadRecords(productId, String.valueOf(pageIndex), String.valueOf(10));
    }

    @Override
    protected void initData() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // Turning load-more off during a refresh keeps a scroll from requesting page 2
                // while page 1 is being replaced.
                adapter.setEnableLoadMore(false);
                presenter.loadRecords(productId, String.valueOf(pageIndex),
                        String.valueOf(10));
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the call, so showRecords receives rows with
                // pageIndex already at the new page and appends them; after two load-mores it
                // requests page 3.
                presenter.loadRecords(productId, String.valueOf(++pageIndex),
                        String.valueOf(10));
            }
        }, mRecyclerRecord);

    }

    @Override
    public void initView() {
        // Injects the presenter field; initParams depends on this having run, since it calls
        // presenter.attachView.
        ActivityComponentImpl.builder()
                .applicationComponent(this.getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void showProductDetail(ProductDetail data) {

    }

    @Override
    public void showRatings(List<Rating> data) {

    }

    @Override
    public void showRecords(List<Record> data) {
        mSwipeRefresh.setRefreshing(false);
        // The first page replaces whatever the adapter held; any later page is appended and its
        // load-more spinner closed.
        if (pageIndex == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }

        // Fewer than ten rows (the page size asked for) means no further pages are requested.
        if (data.size() < 10) {
            adapter.loadMoreEnd();
        }

        // The empty layout is shown only when page 1 comes back empty; an empty later page only
        // ends load-more.
        if (data.size() == 0 && pageIndex == 1) {
            adapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void showUser(User data) {

    }

    @Override
    public void showGoodList(CommList<List<Good>> data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        // The refresh spinner is always stopped on an error.
        mSwipeRefresh.setRefreshing(false);
        // A failed later page rolls the counter back so a retried load-more asks for that same
        // page: if page 2 fails, pageIndex returns to 1 and the next load-more requests 2 again. A
        // failure on page 1 changes nothing else.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }
}
