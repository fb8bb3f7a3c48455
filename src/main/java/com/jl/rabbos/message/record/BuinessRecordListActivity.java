/*
 * Lists the merchant's trade records in pages of 50, with pull-to-refresh, load-more, and a tap
 * that opens the detail screen for the tapped Record. initView must run before initParams, since
 * injection supplies the presenter that initParams attaches. Results come back through showRecords
 * or onError, which read the shared pageNum to decide whether to replace the list, append to it or
 * roll the page back.
 */
package com.jl.rabbos.message.record;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.message.adapter.RecordAdapter;
import com.jl.rabbos.models.remote.message.Record;

import java.util.List;

import javax.inject.Inject;

public class BuinessRecordListActivity extends AppToolbarActivity implements RecordContract.RecordView {

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private RecordAdapter adapter;
    /**
     * The page most recently requested, counted from 1: a refresh resets it, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    private String pageSize = "50";

    @Inject
    RecordPresenter presenter;

    @Override
    protected void onAfterToolbarInit( Bundle savedInstanceState ) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.trans_record));
        loadingView.showContent();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buiness_record_list_layout;
    }

    @Override
    protected void onRetry( View v ) {

    }

    @Override
    protected void initParams() {
        presenter.attachView(this);
        mRecyclerList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RecordAdapter(null);
        mRecyclerList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        presenter.loadRecords(String.valueOf(pageNum), pageSize);
    }

    @Override
    protected void initData() {

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                // Resetting to 1 makes showRecords replace the whole list instead of appending.
                pageNum = 1;
                presenter.loadRecords(String.valueOf(pageNum), pageSize);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so that showRecords sees a value above 1
                // and appends.
                pageNum++;
                presenter.loadRecords(String.valueOf(pageNum), pageSize);
            }
        }, mRecyclerList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Navigator.openBuinessRecordDetail(activity, BuinessRecordListActivity.this.adapter.getItem(position));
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
        return presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage( String message ) {

    }

    @Override
    public void onError( int flag, String msg ) {
        mSwipeRefresh.setRefreshing(false);
        // A failed page 1 keeps pageNum at 1. A failed page 3 goes back to 2 and marks load-more
        // as failed, so the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showRecords( List<Record> beanList ) {
        mSwipeRefresh.setRefreshing(false);

        // Page 1 covers both the first load and a refresh, so it replaces the data; later pages
        // are appended and the load-more spinner is closed.
        if (pageNum == 1) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
            adapter.loadMoreComplete();
        }

        // Fewer items than 50, for example 30, means there is no further page, so load-more is
        // switched off. A full page of 50 keeps it on, and a following empty page then ends it.
        if (beanList.size() < Integer.valueOf(pageSize)) {
            adapter.loadMoreEnd();
        }

        if (beanList.size() == 0 && pageNum == 1) {
            adapter.setEmptyView(R.layout.layout_empty);
        }
    }

}
