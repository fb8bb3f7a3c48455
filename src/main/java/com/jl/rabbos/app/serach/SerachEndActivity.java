/*
 * Shows a paged, sortable, price-filtered list of products for a search and lets the user run a
 * new search from the same screen. Every query parameter lives in a field: keyword, page, sort
 * field and order, price range, category and home-category flag. Each UI handler changes some of
 * these fields and then calls presenter.search with all nine. The presenter answers through
 * showSearchResult or onError, and the current page decides how an answer is applied: page 1
 * replaces the list and later pages append to it. initParams depends on the presenter injected in
 * initView, and initListeners and initData depend on the adapter that initParams creates.
 */
package com.jl.rabbos.app.serach;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.main.adapter.HomeMallAdapter;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.models.remote.KeyWord;
import com.jl.rabbos.models.remote.home.HomeMall;
import com.jl.rabbos.models.remote.mall.SearchEndGood;
import com.jl.rabbos.ui.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;

public class SerachEndActivity extends BaseActivity implements SearchContract.View {

    @Inject
    SearchPresenter presenter;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_title)
    EditText mTvTitle;

    @BindView(R.id.container)
    LinearLayout mContainer;

    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    @BindView(R.id.tv_default)
    TextView mTvDefault;

    @BindView(R.id.tv_sales)
    TextView mTvSales;

    @BindView(R.id.linear_price)
    LinearLayout mLinearPrice;

    @BindView(R.id.ic_chose)
    TextView mIcChose;

    @BindView(R.id.linear_select)
    LinearLayout mLinearSelect;

    @BindView(R.id.recycler_good)
    RecyclerView mRecyclerGood;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.et_min)
    EditText mEtMin;

    @BindView(R.id.et_max)
    EditText mEtMax;

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @BindView(R.id.layout_filter)
    RelativeLayout mLayoutFilter;

    @BindView(R.id.nice_spinner)
    NiceSpinner mNiceSpinner;

    @BindView(R.id.tv_reset)
    TextView mTvReset;

    @BindView(R.id.relative_change)
    RelativeLayout mRelativeLayoutChange;

    private List<String> spinnerItems;
    private HomeMallAdapter goodAdapter;
    /**
     * Used only in list mode: it is added when switching to the linear layout and removed on
     * return to the grid, so each toggle undoes the previous one.
     */
    private SimpleDividerDecoration dividerDecoration;

    /**
     * 1-based page number. Each new query or sort resets it to 1, load-more increments it, and
     * onError steps it back when a later page fails.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Empty sortField and sortOrder mean no explicit sort; the default tab and new searches
     * restore them.
     */
    String sortField = "";
    String sortOrder = "";
    /**
     * The price bounds are kept as the raw strings sent to the presenter; every reset restores "0"
     * and "99999".
     */
    String priceMin = "0";
    String priceMax = "99999";
    /**
     * true shows a two-column grid (item type 0) and false a single-column list (item type 1).
     * Both the toggle and showSearchResult write this type onto each item.
     */
    boolean gridMode = true;
    private String keyword;
    private String categoryId;
    private String isHomeCate;

    @Override
    protected void initParams() {
        // A missing or empty extra becomes "", so the first search sends no null arguments.
        keyword = getIntent().getStringExtra("keyword");
        keyword = TextUtils.isEmpty(keyword) ? "" : keyword;
        categoryId = getIntent().getStringExtra("category_id");
        categoryId = TextUtils.isEmpty(categoryId) ? "" : categoryId;
        isHomeCate = getIntent().getStringExtra("is_home_cate");
        isHomeCate = TextUtils.isEmpty(isHomeCate) ? "" : isHomeCate;


        mTvTitle.setText(keyword);
        presenter.attachView(this);

        // Starts in grid mode to match gridMode = true, and shows nothing until the first search
        // answers.
        mRecyclerGood.setLayoutManager(new GridLayoutManager(activity, 2));
        goodAdapter = new HomeMallAdapter(null);
        mRecyclerGood.setAdapter(goodAdapter);
        dividerDecoration = new SimpleDividerDecoration(activity, 2, R.color.graycf);

        // The price filter panel starts hidden. linear_select toggles it, and finish closes it
        // before leaving.
        mLayoutFilter.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Text that is empty or only whitespace shows a hint toast and returns false for
                // every action, so no search is sent.
                if (TextUtils.isEmpty(mTvTitle.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));

                    return false;
                }
                // Only the IME search action runs a query. It drops the previous sort, price range
                // and category so the results depend on the typed keyword alone, and it starts
                // again at page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mTvTitle.getText().toString().trim();
                    sortField = "";
                    sortOrder = "";
                    priceMin = "0";
                    priceMax = "99999";
                    page = 1;
                    categoryId = "";
                    presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax, categoryId, isHomeCate);

                    //点击搜索处理的逻辑代码
                    return true;
                }
                return false;
            }
        });


        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Applies the same reset as the keyboard search action, including clearing the
                // category that came with the intent.
                if (TextUtils.isEmpty(mTvTitle.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));

                } else {
                    sortField = "";
                    sortOrder = "";
                    priceMin = "0";
                    priceMax = "99999";
                    page = 1;
                    keyword = mTvTitle.getText().toString().trim();
                    categoryId="";
                    presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax, categoryId, isHomeCate);
                }

            }
        });


        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 with the current filters and turns load-more off, so reaching the
                // end of the list does not request another page while page 1 is reloading.
                page = 1;
                presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax, categoryId, isHomeCate);
                goodAdapter.setEnableLoadMore(false);
            };
        });

        goodAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request; if that page fails, onError steps it back
                // so a retry asks for the same page again.
                page++;
                presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax, categoryId, isHomeCate);
            }
        }, mRecyclerGood);

        mLinearSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLayoutFilter.getVisibility() == View.VISIBLE) {
                    mLayoutFilter.setVisibility(View.GONE);
                } else {
                    mLayoutFilter.setVisibility(View.VISIBLE);
                }
            }
        });


        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the inputs. priceMin and priceMax keep their values until Confirm or
                // a new search.
                mEtMax.setText("");
                mEtMin.setText("");


            }
        });

        mTvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the keyword and category but drops the sort and the price range.
                sortField = "";
                sortOrder = "";
                priceMin = "0";
                priceMax = "99999";
                page = 1;
                presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax, categoryId, isHomeCate);
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both bounds are required, and an empty one shows that field's hint as the toast.
                // The strings are sent as typed, and the panel is closed after the request.
                if (TextUtils.isEmpty(mEtMin.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtMin.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtMax.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtMax.getHint().toString());
                    return;
                }

                priceMin = mEtMin.getText().toString();
                priceMax = mEtMax.getText().toString();
                page = 1;
                presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax,categoryId, isHomeCate);
                mLayoutFilter.setVisibility(View.GONE);
            }
        });

        mTvSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales always sorts from the most sold, whatever order the spinner set.
                sortField = "sales";
                sortOrder = "desc";
                // Like every sort change, this restarts at page 1 and keeps the keyword, price
                // range and category.
                page = 1;
                presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax,categoryId, isHomeCate);

            }
        });


        mNiceSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the list built in initData. Position 1 sends desc and position
                // 2 sends asc; any other position sets the price field and leaves sortOrder as it
                // was.
                sortField = "price";
                if (position == 1) {
                    sortOrder = "desc";
                }
                if (position == 2) {
                    sortOrder = "asc";
                }
                page = 1;
                presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax, categoryId, isHomeCate);
            }
        });


        mRelativeLayoutChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loaded items are re-typed before the layout manager is replaced. Pages that
                // arrive later get the same type in showSearchResult.
                gridMode = !gridMode;
                List<HomeMall> items = goodAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setItemType(gridMode ? 0 : 1);
                }
                if (gridMode) {
                    mRecyclerGood.setLayoutManager(new GridLayoutManager(activity, 2));
                    mRecyclerGood.removeItemDecoration(dividerDecoration);
                } else {
                    mRecyclerGood.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerGood.addItemDecoration(dividerDecoration);
                }
            }
        });
    }


    @Override
    protected void initData() {
        // These three entries fix the positions that the spinner listener maps to sort orders. The
        // first search then runs with the intent's keyword, category and flag, the default sort
        // and the default price range.
        spinnerItems = new LinkedList<>(Arrays.asList(getString(R.string.price), getString(R.string.price_up), getString(R.string.price_down)));
        mNiceSpinner.attachDataSource(spinnerItems);
        presenter.search(keyword, String.valueOf(page), String.valueOf(pageSize), sortField, sortOrder, priceMin, priceMax, categoryId, isHomeCate);
    }

    @Override
    public void initView() {
        // Fills presenter through the activity component. initParams calls presenter.attachView,
        // so injection has to happen before it.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serach_ending;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored. For REQUEST_CODE_GO_HOME the data is passed back
        // unchanged to this activity's caller and the activity closes, so the result travels
        // further back.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case MainActivity.REQUEST_CODE_GO_HOME:


                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void preInit() {
        super.preInit();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // layout behind the status bar (LAYOUT_FULLSCREEN | LAYOUT_STABLE)
            getWindow().getDecorView().setSystemUiVisibility(1280);
        }
        // Like the flag above, the status bar color is applied only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#0F0F33"), false);
        }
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
    public void onError(int code, String e) {
        // Code 402 is shown as an empty result through showSearchResult. On page 1 this shows the
        // empty view; on a later page it ends load-more.
        if(code == 402){
            SearchEndGood goods = new SearchEndGood();
            goods.setProduct_list(new ArrayList<>());
            showSearchResult(goods);
        } else {
            // Any other error stops the refresh spinner. On a later page it also steps page back
            // (a failed page 3 leaves page at 2) and marks load-more as failed so it can be
            // retried.
            mSwipeRefresh.setRefreshing(false);
            if (page > 1) {
                page--;
                goodAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showKeyWords(List<KeyWord> keywords) {

    }

    @Override
    public void showSearchResult(SearchEndGood result) {
        // A null product list is treated as empty.
        List<HomeMall> items = result.getProduct_list();
        if (items == null) items = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setItemType(gridMode ? 0 : 1);
        }
        mSwipeRefresh.setRefreshing(false);
        // Page 1 replaces the adapter data; later pages append and close the load-more state.
        if (page == 1) {
            goodAdapter.setNewData(items);
        } else {
            goodAdapter.addData(items);
            goodAdapter.loadMoreComplete();
        }
        // A short page means no more results. For example, 7 items against a pageSize of 10 ends
        // load-more, while exactly 10 leaves it open and the next request returns the rest or
        // nothing.
        if (items.size() < pageSize) {
            goodAdapter.loadMoreEnd();
        }
        // The empty view is set only when the first page comes back empty.
        if (items.size() == 0 && page == 1) {
            goodAdapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void finish() {
        // Every call to finish, including the back icon and the one in onActivityResult, first
        // closes an open filter panel instead of leaving.
        if (mLayoutFilter.getVisibility() == View.VISIBLE){
            mLayoutFilter.setVisibility(View.GONE);
        }else {
            super.finish();
        }
    }
}
