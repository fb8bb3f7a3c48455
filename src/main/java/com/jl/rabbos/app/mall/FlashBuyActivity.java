/*
 * Lists goods in a RecyclerView. initView builds an activity component and injects the
 * GoodPresenter, and initParams creates FlashBuyGoodAdapter and wires up the list. initListeners
 * attaches this activity as the view and asks for the goods, which come back through showGoodList.
 * Tapping a row opens mobile input for a logged-out user, or a web page for that product
 * otherwise. A REQUEST_CODE_GO_HOME result that carries data closes this screen with RESULT_OK.
 * presenter must be injected before initListeners uses it, and the adapter must exist before
 * initData or showGoodList use it.
 */
package com.jl.rabbos.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.mall.adapter.FlashBuyGoodAdapter;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.mall.ProductDetail;
import com.jl.rabbos.models.remote.mall.Rating;
import com.jl.rabbos.models.remote.mall.Record;
import com.jl.rabbos.ui.SimpleDividerDecoration;
import com.jl.rabbos.utils.CommonUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 闪购 - 商品展示
 */

public class FlashBuyActivity extends AppToolbarActivity implements MallContract.View {
    @BindView(R.id.recycler_list) RecyclerView mRecyclerList;

    /**
     * Created empty in initParams. showGoodList replaces its rows, and the click handler reads the
     * tapped product from them by position.
     */
    private FlashBuyGoodAdapter adapter;

    @Inject
    GoodPresenter presenter;
    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.flash_by));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_flash_buy_list_good;
    }

    @Override
    protected void initParams() {
        adapter = new FlashBuyGoodAdapter(null);
        mRecyclerList.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerList.addItemDecoration(new SimpleDividerDecoration(activity,8, R.color.bg_color));
        mRecyclerList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // attachView comes before loadGoodList so the presenter has a view to deliver the list to.
        presenter.attachView(this);
        presenter.loadGoodList();
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLoggedIn()){
                    Navigator.openMobileInput(activity, 12, 34);
                }else{
                    // The link is buildBaseUrl of the rushbuy path with the tapped row's product
                    // id appended; for example, id 57 gives that base followed by 57. Opening it
                    // under REQUEST_CODE_GO_HOME routes its result to onActivityResult.
                    Navigator.openCommonWebWithShow(activity,"",
                            CommonUtils.buildBaseUrl("/event/rushbuy?pid=")+FlashBuyActivity.this.adapter.getData().get(position).getProduct_id(),
                            false,
                            false,
                            MainActivity.REQUEST_CODE_GO_HOME);
                }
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
    public void showMessage(String message) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void showProductDetail(ProductDetail detail) {

    }

    @Override
    public void showRatings(List<Rating> list) {

    }

    @Override
    public void showRecords(List<Record> list) {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showGoodList(CommList<List<Good>> list) {
        // setNewData replaces the whole list, so a second load shows only the new goods instead of
        // adding to the old ones.
        loadingView.showContent();
        adapter.setNewData(list.getList());
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, so coming back from the web page without a data
        // Intent leaves this screen open.
        if (data == null){
            return;
        }
        switch (requestCode){
            case MainActivity.REQUEST_CODE_GO_HOME:
                // Sends an empty but non-null Intent, so the caller receives data rather than
                // null.
                setResult(RESULT_OK,new Intent());
                finish();
                break;
        }
    }

}
