/*
 * Shows one status's orders as a paged list with pull-to-refresh and load-more, and lets the user
 * pay, open details or share. initView attaches OrderListPresenter and requests page 1. Each page
 * comes back through showOrders, which replaces or appends rows and ends paging when a page is
 * short, while onError rolls back a failed load-more. initData attaches OrderConfirmPresenter and
 * asks for the sign-check detail, which showSignCheckDetail stores for showShareDialog. The page
 * field is shared by refresh, load-more, showOrders and onError.
 */
package com.jl.rabbos.app.account.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.adapter.OrderTypeStatusAdapter;
import com.jl.rabbos.app.account.share.ShareDialog;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmContract;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenter;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.account.Banlance;
import com.jl.rabbos.models.remote.account.order.BigOrder;
import com.jl.rabbos.models.remote.account.order.OrderStatus;
import com.jl.rabbos.models.remote.account.order.PacketStatus;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.cart.BigShipingw;
import com.jl.rabbos.models.remote.cart.Coupons;
import com.jl.rabbos.models.remote.mall.CounpousDetail;
import com.jl.rabbos.models.result.ResultBean;
import com.jl.rabbos.ui.SimpleDividerDecoration;
import com.jl.rabbos.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Paged order list for one status. It also acts as View of the confirm presenter, only to keep
 * the sign-check used when sharing.
 */
public class OrderStatusFragment extends ContentFragment implements OrderContract.OrderView,
        OrderConfirmContract.View {
    private static final int REQUEST_CODE = 289;
    @Inject
    OrderListPresenter presenter;
    @Inject
    OrderConfirmPresenter confirmPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private String status;
    private OrderTypeStatusAdapter adapter;
    /**
     * Null until showSignCheckDetail delivers it; while it is null, the share button shows
     * nothing.
     */
    private SignCheck signCheck;
    private ShareDialog shareDialog;
    /**
     * Number of the page last requested, starting at 1; showOrders uses it to choose between
     * replacing and appending rows.
     */
    private int page = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void onRetry(View v) {
    }

    @Override
    protected void initData() {
        // Only the sign-check detail is requested from this presenter; its other View callbacks
        // below are left empty.
        confirmPresenter.attachView(this);
        confirmPresenter.loadSignCheckDetail();
    }

    @Override
    protected void initEvents() {
        adapter.setListener(new OrderTypeStatusAdapter.OnOrderStatusActionListener() {
            @Override
            public void onDetailsClick(int position) {
                // Opens the packet detail screen for the row's order_sn.
                Navigator.openPacketDetail(getActivity(), adapter.getItem(position).getOrder_sn());
            }

            @Override
            public void onCancel(int position) {
                // Only rows whose status is 0 react; for any other status the button does nothing.
                if (adapter.getItem(position).getStatus() == 0) {
                    Navigator.openRecharge(self.getActivity(),adapter.getItem(position).getOrder_sn(), MainActivity.REQUEST_CODE_GO_HOME);
                }
            }

            @Override
            public void onProductClick(int pPosition, int cPosition) {

            }

            @Override
            public void onShareClick(int position) {
                // The analytics event is sent even when no sign-check has arrived and no dialog
                // appears.
                showShareDialog();
                AnalyticsUtils.onEvent(getActivity(), "share_order_list_envent");
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showOrders replace the rows, and load-more is turned
                // off for the reload.
                page = 1;
                adapter.setEnableLoadMore(false);
                presenter.loadOrderDetail(status, String.valueOf(page));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so after a full first page of 10 rows this
                // asks for page 2; onError lowers it again if that request fails.
                presenter.loadOrderDetail(status, String.valueOf(++page));
            }
        }, mRecyclerView);
    }

    @Override
    protected void initView() {
        // Attaches before loadOrderDetail below, so results have a view to reach.
        presenter.attachView(this);
        status = getArguments().getString("status");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; showOrders fills it.
        adapter = new OrderTypeStatusAdapter(null, status);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), 9, R.color.bg_color));
        mRecyclerView.setAdapter(adapter);
        presenter.loadOrderDetail(status, String.valueOf(page));
        // Created once here and reused by every share tap.
        shareDialog = new ShareDialog(getActivity());
    }

    @Override
    public void initConfig() {
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter is handed to the base class; both presenters are attached by hand in
        // initData and initView, and detached in onDestroy.
        return null;
    }

    @Override
    public void onDestroy() {
        // For OrderListPresenter, detaching also clears its pending subscriptions before the views
        // go away.
        presenter.detachView();
        confirmPresenter.detachView();
        super.onDestroy();
    }

    public static OrderStatusFragment newInstance(String text) {
        Bundle args = new Bundle();
        OrderStatusFragment fragment = new OrderStatusFragment();
        args.putString("status", text);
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
    public void onError(int code, String msg) {
        // Any error stops the refresh spinner; the null check covers a call that arrives after the
        // views were unbound.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // a 400 response is shown as an empty order list
        if (code == 400) {
            BigOrder order = new BigOrder();
            order.setOrder_list(new ArrayList<>());
            // On a later page this appends nothing and, since 0 is below 10, ends load-more.
            showOrders(order);
        } else if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showOrderList(List<OrderStatus> bean) {

    }

    @Override
    public void showPacketList(List<PacketStatus> bean) {

    }

    @Override
    public void showOrders(BigOrder order) {
        stateLayout.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
        // Page 1 (first load or refresh) replaces all rows; any later page is appended and closes
        // the pending load-more.
        if (page == 1)
            adapter.setNewData(order.getOrder_list());
        else {
            adapter.addData(order.getOrder_list());
            adapter.loadMoreComplete();
        }
        // fewer than 10 items means there is no further page
        if (order.getOrder_list().size() < 10)
            adapter.loadMoreEnd();
        // The empty layout is set only when the first page has no orders.
        if (order.getOrder_list().size() == 0 && page == 1) {
            adapter.setEmptyView(R.layout.layout_empty_order);
            adapter.getEmptyView().findViewById(R.id.tv_go_shop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The host activity is finished with RESULT_OK and a goHome extra of 1 for its
                    // caller to read.
                    intent.putExtra("goHome", 1);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onCancelOrderResult(ResultBean bean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCouponDetail(CounpousDetail coupon) {

    }

    @Override
    public void showCoupons(Coupons response) {

    }

    @Override
    public void showPayCompleted(PayCompleted completed) {

    }

    @Override
    public void showBalance(Banlance banlance) {

    }

    @Override
    public void showShipping(BigShipingw shipingw) {

    }

    @Override
    public void showToPay(int status) {

    }

    @Override
    public void showSignCheck(SignCheck check) {

    }

    @Override
    public void showSignCheckResult(SignCheck check) {

    }

    @Override
    public void showSignCheckDetail(SignCheck check) {
        // Stored for showShareDialog; a later delivery replaces the earlier one.
        this.signCheck = check;
    }

    private void showShareDialog() {
        if (signCheck != null) {
            // The image is decoded again on every share.
            Bitmap mShareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img);
            // The share link is the URL carried by the stored sign-check.
            shareDialog.setShareData(signCheck.getUrl(),
                    getString(R.string.share_title), mShareBitmap, getString(R.string.share_desc));
            shareDialog.show();
        }
    }

}
