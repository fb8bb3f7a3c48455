/*
 * Shows a product's ratings as a paged list with pull-to-refresh and load-more. The injected
 * GoodPresenter fetches pages of ten, and pageIndex records which page the latest request asked
 * for. The listeners, showRatings and onError all share that counter. initView must run before
 * initParams, since initParams attaches this activity to the presenter, and the first page is
 * requested in initListeners. Results come back through showRatings, which replaces or appends
 * rows, and failures through onError, which undoes the page advance.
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
import com.jl.rabbos.app.mall.adapter.RatingAdapter;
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

public class GoodRateListActivity extends AppToolbarActivity implements MallContract.View {

    /**
     * Set by initView through the component; createPresenter returns null, so this field is the
     * only presenter in use.
     */
    @Inject
    GoodPresenter presenter;

    @BindView(R.id.recycler_rating)
    RecyclerView mRecyclerRating;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private RatingAdapter adapter;
    private String productId;
    /**
     * Page 1 is the first page. Load-more advances the counter before its request, and onError
     * steps it back after a failed later page.
     */
    int pageIndex = 1;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        setStatusBarColor();
        setTitleText(getString(R.string.rate_points));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rating;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        setStatusBarColor();
        presenter.attachView(this);
        // Null when the starting intent has no "product_id" extra, and that null is then passed to
        // every request.
        productId = getIntent().getStringExtra("product_id");
        // The adapter starts with no data, and rows arrive only through showRatings.
        adapter = new RatingAdapter(null);
        mRecyclerRating.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerRating.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Requests the first page, since pageIndex is still 1 here, with a page size of 10.
        presenter.loadRatings(productId, String.valueOf(pageIndex), String.valueOf(10));
    }

    @Override
    protected void initData() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // Load-more is switched off while page 1 is fetched again, so a scroll cannot
                // start a second request that would append to the list being replaced.
                adapter.setEnableLoadMore(false);
                presenter.loadRatings(productId, String.valueOf(pageIndex),
                        String.valueOf(10));
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment: the counter moves before the call, so showRatings sees the new
                // page number (for example 2 after the first load-more) and appends instead of
                // replacing.
                presenter.loadRatings(productId, String.valueOf(++pageIndex),
                        String.valueOf(10));
            }
        }, mRecyclerRating);

    }

    @Override
    public void initView() {
        // Fills the presenter field, which nothing else in this class sets; it must run before
        // initParams calls attachView.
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
        mSwipeRefresh.setRefreshing(false);
        // Page 1 replaces all rows, as on a refresh or the first load; later pages are appended
        // and the load-more spinner is closed.
        if (pageIndex == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }

        // A page with fewer than ten rows (the page size asked for) counts as the last one, and load-more stops.
        if (data.size() < 10) {
            adapter.loadMoreEnd();
        }

        // Only an empty first page shows the empty layout; an empty later page just ends load-more
        // through the check above.
        if (data.size() == 0 && pageIndex == 1) {
            adapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void showRecords(List<Record> data) {

    }

    @Override
    public void showUser(User data) {

    }

    @Override
    public void showGoodList(CommList<List<Good>> date) {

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
        // The refresh spinner stops whichever page failed.
        mSwipeRefresh.setRefreshing(false);
        // Undoes the pre-increment so the next load-more asks for the same page again: if page 3
        // fails, pageIndex drops back to 2 and the retry requests 3. A failed first page leaves
        // the counter at 1 and the load-more state untouched.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }
}
