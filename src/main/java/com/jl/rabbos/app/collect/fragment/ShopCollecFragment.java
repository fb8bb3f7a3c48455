/*
 * Lists the user's collected shops without paging: initData attaches this view and asks the
 * presenter for the shops, which arrive through showShops and replace the adapter's data. A cancel
 * tap on a row passes that shop's id to presenter.deleteGood, and onCollectRemoved reloads the
 * whole list. Tapping a row opens the shop's store URL in a web page titled with the shop_detail
 * string. As in the goods list, initView must create the adapter before initEvents registers
 * listeners, and initConfig must inject the presenter before initData runs.
 */
package com.jl.rabbos.app.collect.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.collect.CollectActivity;
import com.jl.rabbos.app.collect.CollectContract;
import com.jl.rabbos.app.collect.CollectPresenterImpl;
import com.jl.rabbos.app.collect.adapter.CollectShopAdapter;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;
import com.jl.rabbos.models.remote.collect.CollectAllGood;
import com.jl.rabbos.models.remote.collect.CollectShop;
import com.jl.rabbos.ui.SimpleDividerDecoration;

import java.util.List;

import javax.inject.Inject;

public class ShopCollecFragment extends BaseFragment implements CollectContract.CollectView {

    @BindView(R.id.recycler_shop)
    RecyclerView mRecyclerShop;

    @Inject
    CollectPresenterImpl presenter;
    /**
     * Created in initView with no data; every list after that comes from showShops.
     */
    private CollectShopAdapter adapter;

    @Override
    protected void initData() {
        presenter.attachView(this);
        presenter.loadShops();
    }

    @Override
    protected void initEvents() {
        adapter.setListener(new CollectShopAdapter.OnShopCancelListener() {
            @Override
            public void onCancelClick(int position) {
                // Looks up the shop by its position in the current data and sends its id; the row
                // is not removed locally, and the list changes only when the shops are loaded
                // again.
                presenter.deleteGood(adapter.getData().get(position).getId());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped shop's store URL through the fragment's adapter field, not the
                // callback parameter that shadows it.
                Navigator.openCommonWeb(getActivity(), getString(R.string.shop_detail),
                        ShopCollecFragment.this.adapter.getData().get(position).getStoreurl(), false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @Override
    protected void initView() {
        mRecyclerShop.addItemDecoration(new SimpleDividerDecoration(getContext(),16, R.color.bg_color));
        mRecyclerShop.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CollectShopAdapter(null);
        mRecyclerShop.setAdapter(adapter);

    }

    @Override
    public void initConfig() {
        // Needs a CollectActivity host; any other activity makes these casts throw
        // ClassCastException.
        ActivityComponentImpl.builder()
                .applicationComponent(((CollectActivity)getActivity()).getApplicationComponent())
                .activityModule(((CollectActivity) getActivity()).getActivityModule())
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_collection;
    }

    @Override
    protected Presenter createPresenter() {
        // Returns the injected presenter, which is null until initConfig has run.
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

    }

    @Override
    public void showGoods(CollectAllGood good) {

    }

    @Override
    public void onUserUpdated() {

    }

    @Override
    public void showShops(List<CollectShop> shops) {
        // For null or no shops, the adapter is bound to the RecyclerView before the empty layout
        // is set, because setEmptyView by layout id inflates against the adapter's bound
        // RecyclerView.
        if (shops == null||shops.size() == 0){
            adapter.bindToRecyclerView(mRecyclerShop);
            adapter.setEmptyView(R.layout.layout_empty);
        }
        // Runs in every case, so an empty result also clears rows left from an earlier load.
        adapter.setNewData(shops);
    }

    @Override
    public void onCollectRemoved() {
       // Reloads every shop, since this list has no page to reset.
       presenter.loadShops();
    }

    @Override
    public void onCollectAdded() {

    }
}
