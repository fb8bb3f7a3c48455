/*
 * Shows the user's collected goods as a paged list with pull-to-refresh, load-more and a cancel
 * button. Every load goes through presenter.loadGoods with the current page number as a string,
 * and the presenter answers through showGoods or onError, which replace or append items and keep
 * page in step. A swipe, a Containers.Nothing event on RxBus, onUserUpdated and onCollectAdded all
 * restart from page 1, while load-more advances one page. initView must run before initEvents,
 * which registers listeners on the adapter that initView creates, and initConfig must inject the
 * presenter before initData attaches this view.
 */
package com.jl.rabbos.app.collect.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.collect.CollectActivity;
import com.jl.rabbos.app.collect.CollectContract;
import com.jl.rabbos.app.collect.CollectPresenterImpl;
import com.jl.rabbos.app.collect.adapter.CollectGoodAdapter;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;
import com.jl.rabbos.models.remote.collect.CollectAllGood;
import com.jl.rabbos.models.remote.collect.CollectShop;
import com.jl.rabbos.ui.SimpleDividerDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class GoodCollectFragment extends BaseFragment implements CollectContract.CollectView {
    @BindView(R.id.recycler_good)
    RecyclerView mRecyclerGood;
    @BindView(R.id.btn_cancel_collection)
    public Button mBtnCancelCollection;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Created in initView and public; it holds the list whose selected ids the cancel button
     * sends.
     */
    public CollectGoodAdapter adapter;
    @Inject
    DisposableManager subscriptions;
    @Inject
    CollectPresenterImpl presenter;
    /**
     * One-based page last requested: load-more raises it before the request, and onError lowers it
     * again when a later page fails.
     */
    int page = 1;
    @Override
    protected void initData() {
        // The view is attached before the first load so the presenter has a view to deliver the
        // result to.
        presenter.attachView(this);
        presenter.loadGoods("0",String.valueOf(page));
    }

    @Override
    protected void initEvents() {
        mBtnCancelCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the ids currently selected in the adapter to presenter.followShop.
                presenter.followShop("0",getSelectedIds());
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is switched off while page 1 is fetched again, so a scroll cannot ask
                // for page 2 during the refresh.
                adapter.setEnableLoadMore(false);
                presenter.loadGoods("0",String.valueOf(page));

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; if the request fails, onError steps it
                // back.
                page ++;
                presenter.loadGoods("0",String.valueOf(page));
            }
        },mRecyclerGood);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item id through the fragment's own adapter field rather than the
                // callback's raw BaseQuickAdapter parameter, which shadows it.
                Navigator.openGoodDetail(getActivity(), MainActivity.REQUEST_CODE_GO_HOME,
                        GoodCollectFragment.this.adapter.getData().get(position).getId());
            }
        });
        // Reload from the first page whenever a collection change event arrives
        subscriptions.addSubscriptions(RxBus.getInstance().toObservable(Containers.Nothing.class)
                .subscribe(new Action1<Containers.Nothing>() {
                    @Override
                    public void call(Containers.Nothing nothing) {
                        page = 1;
                        presenter.loadGoods("0",String.valueOf(page));
                    }
                }));


    }

    /**
     * Delegates to the adapter; the cancel button passes the result unchanged to followShop.
     */
    public String getSelectedIds(){
        return adapter.getSelectedIds();
    }
    @Override
    protected void initView() {
        // Starts with no data; the first page arrives through showGoods.
        adapter = new CollectGoodAdapter(null);
        mRecyclerGood.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerGood.addItemDecoration(new SimpleDividerDecoration(getActivity(),2,R.color.graycf));
        mRecyclerGood.setAdapter(adapter);
        // The cancel button starts hidden.
        mBtnCancelCollection.setVisibility(View.GONE);
    }

    @Override
    public void initConfig() {
        // Casts the host to CollectActivity to reach its components, so any other host activity
        // throws ClassCastException here.
        ActivityComponentImpl.builder()
                .applicationComponent(((CollectActivity)getActivity()).getApplicationComponent())
                .activityModule(((CollectActivity)getActivity()).getActivityModule())
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_good_collection;
    }

    @Override
    protected Presenter createPresenter() {
        // Returns the injected instance, which is null until initConfig has run.
        return presenter;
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
    public void onError(int code, String msg) {
        // Stops the refresh spinner whether the failed request was a refresh or a load-more.
        mSwipeRefresh.setRefreshing(false);
        // Only a load-more failure rolls the page back: if page 3 fails, page returns to 2 and the
        // next load-more asks for 3 again. A failed page 1 leaves the current list as it is.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showGoods(CollectAllGood good) {
        // Page 1 replaces the whole list, so a refresh or an event reload drops earlier pages;
        // later pages are appended and the load-more spinner is closed.
        mSwipeRefresh.setRefreshing(false);
        if (page ==1){
            adapter.setNewData(good.getProduct_list());

        }else {
            adapter.addData(good.getProduct_list());
            adapter.loadMoreComplete();

        }
        // A page with fewer than five items counts as the last one: if page 3 returns 2 items,
        // they are appended and no further page is requested.
        if (good.getProduct_list().size()<5){
            adapter.loadMoreEnd();
        }
        // Only an empty first page shows the empty layout; an empty later page just ends load-more
        // through the check above.
        if (good.getProduct_list().size() == 0&&page == 1){
            adapter.setEmptyView(R.layout.layout_empty);
        }

    }

    @Override
    public void onUserUpdated() {
        // Resets to page 1 and requests "1" directly, the same value that String.valueOf(page)
        // would give.
        page = 1;
        presenter.loadGoods("0","1");
    }

    @Override
    public void showShops(List<CollectShop> shops) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCollectRemoved() {

    }

    /**
     * Called after the batch cancel: reloads the list from page 1.
     */
    @Override
    public void onCollectAdded() {
        onUserUpdated();
    }

}
