/*
 * Shows the recommended product list for new users. Once mallPresenter has been injected, the
 * activity attaches itself, builds a RecyclerView with a header row and asks the presenter for
 * products, which arrive in showProductList. Errors that reach onError stop the spinner and show a
 * toast. Pull to refresh repeats the same request, and a tap on a row opens that product's detail
 * screen. The banner, category, packet and benefit callbacks of the contract are left empty, so
 * only the product list is ever displayed.
 */
package com.jl.rabbos.app.main;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.main.adapter.NewUserMallAdapter;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.home.CateAndBanner;
import com.jl.rabbos.models.remote.home.NewUserBenfit;
import com.jl.rabbos.models.remote.home.Product_list;
import com.jl.rabbos.models.remote.home.VpPacket;

import java.util.List;

import javax.inject.Inject;

/**
 * new user only
 */
public class NewUserMallActivity extends AppToolbarActivity implements NewUserMallContract.View {
    /**
     * Set by the inject call in initView. Every use of mallPresenter below needs that call to have
     * run first.
     */
    @Inject
    NewUserMallPresenter mallPresenter;

    private NewUserMallAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_user_mall;
    }

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.new_user_only));
    }

    /**
     * Retry does nothing here. The only way to reload is pull to refresh.
     */
    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        mallPresenter.attachView(this);
        // The header is inflated with a null parent, so layout params from its XML root are not
        // applied. It is added as the adapter's header above the product rows.
        View view= LayoutInflater.from(activity).inflate(R.layout.item_head_layout_new_user,null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data and an empty currency symbol. showProductList replaces
        // both.
        adapter=new NewUserMallAdapter(null,"");
        mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(view);
    }


    @Override
    protected void initListeners() {
        // This hook starts the first product load rather than registering any listener.
        mallPresenter.loadProductList();
    }

    @Override
    protected void initData() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on here and turned off in showProductList or onError.
                mSwipeRefresh.setRefreshing(true);
                mallPresenter.loadProductList();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter19, View view, int position) {
                // This reads the outer adapter field rather than the callback's adapter parameter.
                // It sends the tapped row's product id to Navigator together with the home request
                // code.
                Navigator.openGoodDetail(activity, MainActivity.REQUEST_CODE_GO_HOME, NewUserMallActivity.this.adapter.getData().get(position).getProduct_id());
            }
        });
    }

    @Override
    public void initView() {
        // This builds the activity component and fills mallPresenter.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(int requestType, String message) {
        // The message is shown as a short toast. The list keeps whatever data it already had.
        mSwipeRefresh.setRefreshing(false);
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void showBanner(CateAndBanner model) {

    }

    @Override
    public void showCategory(Cate model) {

    }

    @Override
    public void showVpPackets(List<VpPacket> list) {

    }

    @Override
    public void showBenefit(NewUserBenfit model) {

    }

    @Override
    protected Presenter createPresenter() {
        // No presenter is supplied through this hook. mallPresenter is attached in initParams
        // instead.
        return null;
    }

    @Override
    public void showProductList(Product_list productList) {
        mSwipeRefresh.setRefreshing(false);
        // The symbol is set before setNewData, so rows bound from the new data use the current
        // currency.
        adapter.setCurrencySymbol(productList.getCurrency_symbol());
        adapter.setNewData(productList.getProduct_list());
        // This switches the base class's loading view to its content state once data has arrived.
        loadingView.showContent();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
