/*
 * Shows the products of one category in a two-column grid, loaded page by page through
 * ProductListPresenter.loadFilteredProducts; showMoreProducts renders each page. The page field is
 * shared by pull-to-refresh, load-more, category switches and errors: 1 makes an answer replace
 * the list, higher values append to it, and a failed load-more steps it back. A popup of
 * sub-categories, and RxBus events with count 2, either switch categoryId and reload from page 1
 * or open search results when the sub-category has a search name. initView must run before
 * initEvents, since it creates the adapters and the popup that the listeners attach to.
 */
package com.jl.rabbos.app.main;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.main.adapter.CategoryAdapter;
import com.jl.rabbos.app.main.adapter.HomeMallAdapter;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 展示某一个分类所有的Home数据
 */
public class HomePageFragment extends ContentFragment implements ProductListContract.View {
    @Inject
    ProductListPresenter presenter;
    @Inject
    DisposableManager subscriptions;
    private PopupWindow categoryPopup;
    /**
     * The current page number, starting at 1 and sent as a string with every request.
     */
    private int page = 1;
    /**
     * The category whose products are listed; it starts as the id given to newInstance and changes
     * when a sub-category is picked.
     */
    private String categoryId;
    /**
     * The sub-categories given to newInstance; the popup shows them and bus events search them.
     */
    private ArrayList<Cate> categories;
    private CategoryAdapter cateAdapter;

    @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearlayout;

    @BindView(R.id.tv_flash_category)
    TextView mTvCategory;

    @BindView(R.id.linear_all_type)
    LinearLayout mLinearAllType;
    private HomeMallAdapter adapter;

    /**
     * 设置fragment的布局
     *
     * @return
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void onRetry(View rootView) {
        presenter.loadFilteredProducts(categoryId, String.valueOf(page), "", "", "0","99999");
    }

    @Override
    protected void initData() {
        presenter.loadFilteredProducts(categoryId, String.valueOf(page), "", "", "0","99999");
    }

    /**
     * 初试化事件
     */
    @Override
    protected void initEvents() {
        //下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes showMoreProducts replace the list, and load-more is
                // disabled so no page request overlaps the refresh; showMoreProducts or onError
                // turn it back on.
                page = 1;
                adapter.setEnableLoadMore(false);
                presenter.loadFilteredProducts(categoryId, String.valueOf(page), "", "", "0", "99999");
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.loadFilteredProducts(categoryId, String.valueOf(page), "", "", "0","99999");
            }
        }, mRecyclerHome);
        mLinearAllType.setOnClickListener(v -> showCategoryPopup(mLinearAllType));
        //         分类的点击事件
        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A sub-category with a search name opens search results instead of filtering this
                // page; one without a search name switches categoryId, shows its name in the
                // header, restarts from page 1 and closes the popup.
                String search_name = cateAdapter.getData().get(position).getSearch_name();
                if (TextUtils.isEmpty(search_name)) {
                    categoryId = cateAdapter.getData().get(position).getId();
                    mTvCategory.setText(cateAdapter.getData().get(position).getName());
                    page = 1;
                    presenter.loadFilteredProducts(categoryId, String.valueOf(page), "", "", "0", "99999");
                    categoryPopup.dismiss();
                } else {
                    //打开搜索结果页
                    Navigator.openSearchResult(getActivity(), search_name, MainActivity.REQUEST_CODE_GO_HOME, "", "");
                }
            }
        });
        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvDown.setImageResource(R.drawable.ic_cate_down);
            }
        });
        subscriptions.addSubscriptions(RxBus.getInstance().toObservable(Containers.NamedItem.class).subscribe(new Action1<Object>() {
            public void selectCategory(Containers.NamedItem o) {
                // Handles only events with count 2 and matches their value against the
                // sub-category ids; every HomePageFragment subscribes, so only pages whose
                // sub-categories contain that id respond.
                if (categories != null && o.count == 2) {
                    int position = -1;
                    for (int i = 0; i < categories.size(); i++) {
                        if (o.value.equals(categories.get(i).getId())) {
                            position = i;
                            break;
                        }
                    }
                    if (position != -1) {
                        final int finalPosition = position;
                        // Runs on the UI thread because it updates the header text and may start
                        // an activity.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(categories.get(finalPosition).getSearch_name())) {
                                    categoryId = categories.get(finalPosition).getId();
                                    mTvCategory.setText(categories.get(finalPosition).getName());
                                    page = 1;
                                    presenter.loadFilteredProducts(categoryId, String.valueOf(page), "", "", "0", "99999");

                                } else {
                                    //打开搜索结果页
                                    Navigator.openSearchResult(getActivity(), categories.get(finalPosition).getSearch_name(), MainActivity.REQUEST_CODE_GO_HOME, "", "");
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void call(Object item) {
                selectCategory((Containers.NamedItem) item);
            }
        }));
    }

    @Override
    protected void initView() {
        // Reads back the arguments written by newInstance: the category id under name and the
        // sub-category list under category.
        categoryId = getArguments().getString("name");
        categories = (ArrayList<Cate>) getArguments().getSerializable("category");
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        presenter.attachView(this);
        adapter = new HomeMallAdapter(null);
        //设置布局管理器
        mRecyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerHome.setAdapter(adapter);
        mRecyclerHome.setHasFixedSize(true);
        mRecyclerHome.setItemViewCacheSize(20);
        mRecyclerHome.setDrawingCacheEnabled(true);
        mRecyclerHome.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mTvCategory.setText(getArguments().getString("account_name"));
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_flash_category_popwindow, null);
        RecyclerView recyclerCate = contentView.findViewById(R.id.recycler_cate);
        recyclerCate.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The popup lists the same categories list that bus events search, so a picked position
        // and a bus lookup refer to the same entries.
        cateAdapter = new CategoryAdapter(categories);
        recyclerCate.setAdapter(cateAdapter);
        // A full-width, content-height, focusable popup; its dismiss listener in initEvents turns
        // the arrow icon back down.
        categoryPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryPopup.setTouchable(true);
        categoryPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_bg_transpert));
    }

    @Override
    public void initConfig() {
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    /**
     * @param subcategories 子类
     * @param account_name  要显示的标题
     * @return
     */
    public static HomePageFragment newInstance(String categoryId, ArrayList<Cate> subcategories, String account_name) {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        // Stored as arguments so the values survive re-creation of the fragment; initView reads
        // each one back under the same key.
        args.putString("name", categoryId);
        args.putSerializable("category", subcategories);
        args.putString("account_name", account_name);
        fragment.setArguments(args);
        return fragment;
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
    public void onError(int errorCode, String msg) {
        // A failed refresh also stops the spinner and gives load-more back.
        mSwipeRefresh.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        // Only a failed load-more is rolled back: a failed page 3 sets page back to 2 and marks
        // load-more as failed, so the next attempt asks for page 3 again; a failed refresh keeps
        // page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        // Code 201 also switches the whole screen to the error view.
        if (errorCode == 201) {
            stateLayout.showError();
        }
    }

    @Override
    public void showProducts(List<HomeMall> productList) {

    }

    @Override
    public void showMoreProducts(List<HomeMall> productList) {
        stateLayout.showContent();
        mSwipeRefresh.setRefreshing(false);
        // A page 1 answer comes from initData, a refresh or a category switch and replaces the
        // list; later pages are appended.
        if (page == 1) {
            adapter.setNewData(productList);
            // A refresh switched load-more off; its answer turns it on again.
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(productList);
            adapter.loadMoreComplete();
        }
        if (productList != null) {
            // Fewer than 40 items marks the last page; e.g. if page 3 returns 25 items, they are
            // appended and page 4 is never requested.
            if (productList.size() < 40) {
                adapter.loadMoreEnd();
            }
        }
        // && binds tighter than ||, so the empty view is set for a null list on any page, or for
        // an empty list on page 1.
        if (productList == null || productList.size() == 0 && page == 1) {
            adapter.setEmptyView(R.layout.layout_empty);
        }
    }

    private void showCategoryPopup(View parent) {
        categoryPopup.showAsDropDown(parent);
        mIvDown.setImageResource(R.drawable.ic_cate_up);
    }

    @Override
    public void onDestroy() {
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        super.onDestroy();
    }
}
