/*
 * Shows the product grid for one store, chosen by the "cid" and "name" intent extras, with a
 * header that holds the store name and a search field. Searching, refreshing and loading more all
 * call storePresenter.loadByRegion(categoryId, keyword, page, "50") with the shared keyword and
 * page fields. Results arrive in showByRegion, and failures arrive in onError. A
 * REQUEST_CODE_GO_HOME result from a child screen is passed up and closes this activity.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.main.adapter.HomeMallAdapter;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.main.DesingerMain;

import javax.inject.Inject;

public class DesnigerStoreActivity extends AppToolbarActivity implements DesnigerContract.DesnigerView {
    @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    EditText searchEdit;
    TextView nameView;
    private HomeMallAdapter productAdapter;


    @Inject
    DesnigerPresenterImpl storePresenter;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        // Toolbar title comes from the same "name" extra that the header shows.
        appToolbar.setTitle(getIntent().getStringExtra("name"));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_desniger_store;
    }

    @Override
    protected void onRetry(View view) {

    }

    private String categoryId;


    @Override
    protected void initParams() {
        categoryId = getIntent().getStringExtra("cid");
        storePresenter.attachView(this);
        // The name and search views live in an adapter header, so they scroll with the products.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.item_shop_search_layout, null);
        nameView = contentView.findViewById(R.id.tv_name);
        searchEdit = contentView.findViewById(R.id.et_search);
        nameView.setText(getIntent().getStringExtra("name"));
        productAdapter = new HomeMallAdapter(null);
        productAdapter.addHeaderView(contentView);
        mRecyclerHome.setLayoutManager(new GridLayoutManager(activity, 2));

        mRecyclerHome.setAdapter(productAdapter);
        // Initial load uses the field defaults: keyword "" and page 1.
        storePresenter.loadByRegion(categoryId, keyword, String.valueOf(page), "50");
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initData() {
        // Text is trimmed first, so input of only spaces counts as empty. Empty input shows a
        // toast and returns false. Only action id 3 with text starts a new search from page 1 and
        // returns true to consume the action.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isFilter = false;
                String text = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                } else {
                    if (actionId == 3) {
                        isFilter = true;
                        keyword = text;
                        page = 1;
                        storePresenter.loadByRegion(categoryId, keyword, String.valueOf(page), "50");
                    }
                }
                return isFilter;
            }
        });
        // Refresh drops the search keyword as well as resetting the page.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                page = 1;
                keyword = "";
                storePresenter.loadByRegion(categoryId, keyword, String.valueOf(page), "50");
            }
        });

        // Load-more keeps the current keyword, so it pages through the active search.
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                storePresenter.loadByRegion(categoryId, keyword, String.valueOf(page), "50");
            }
        }, mRecyclerHome);
    }

    @Override
    public void initView() {
        // Injection happens here. initParams calls storePresenter.attachView, so this has to run
        // first.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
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

    /**
     * Shared paging state: page 1 means replace and higher pages append. keyword is set by search
     * and cleared by refresh.
     */
    String keyword = "";
    int page = 1;

    @Override
    public void onError(int status, String errorMsg) {
        ToastUtil.getToastUtil().showShort(errorMsg);
        mSwipeRefresh.setRefreshing(false);
        // Rollback after a failed load-more, so the next attempt asks for the same page again.
        if (page > 1) {
            page--;
            productAdapter.loadMoreFail();
        }
    }

    @Override
    public void showByCategory(DesingerMain desingerMain) {

    }

    @Override
    public void showRecommended(DesingerMain desingerMain) {

    }

    @Override
    public void showByRegion(DesingerMain desingerMain) {
        mSwipeRefresh.setRefreshing(false);
        // A null response shows the empty layout and leaves loadingView unchanged.
        if (desingerMain == null) {
            productAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            if (page == 1) {
                productAdapter.setNewData(desingerMain.getProduct_list());
            } else {
                productAdapter.addData(desingerMain.getProduct_list());
                productAdapter.loadMoreComplete();
            }
            // A page shorter than the requested size of 50 ends load-more. The empty view is used
            // when the list is null, or when the first page is empty.
            if (desingerMain.getProduct_list()!=null&&desingerMain.getProduct_list().size() < 50) {
                productAdapter.loadMoreEnd();
            }
            if(desingerMain.getProduct_list()==null||
                    (desingerMain.getProduct_list().size() == 0 && page == 1)){
                productAdapter.setEmptyView(R.layout.layout_empty);
            }

            loadingView.showContent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is ignored. Any result with data under REQUEST_CODE_GO_HOME is forwarded with
        // RESULT_OK, and this activity finishes, so a chain of these screens closes in turn.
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
