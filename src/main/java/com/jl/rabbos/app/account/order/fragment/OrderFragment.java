/*
 * Shows the list of order statuses in a RecyclerView and lets the user cancel an order or open its
 * payment page. initView attaches the injected OrderListPresenter and asks it for the list, which
 * comes back through showOrderList into OrderStatusAdapter. Tapping a row's details button opens
 * CancelSuggestDialog, whose callback sends cancelOrder; onCancelOrderResult then closes that
 * dialog on success. The adapter and the dialog are shared between initView, initEvents and the
 * result callback, so initView has to have created the adapter before initEvents sets its
 * listener.
 */
package com.jl.rabbos.app.account.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.adapter.OrderStatusAdapter;
import com.jl.rabbos.app.account.order.dialog.CancelSuggestDialog;
import com.jl.rabbos.app.account.order.dialog.OnEvaluateListener;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.account.order.BigOrder;
import com.jl.rabbos.models.remote.account.order.OrderStatus;
import com.jl.rabbos.models.remote.account.order.PacketStatus;
import com.jl.rabbos.models.result.ResultBean;
import com.jl.rabbos.ui.SimpleDividerDecoration;

import java.util.List;

import javax.inject.Inject;

public class OrderFragment extends ContentFragment implements OrderContract.OrderView {

    /**
     * Filled by the Dagger members injector during initConfig, and also handed to the base class
     * through createPresenter.
     */
    @Inject
    OrderListPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private String status;
    private OrderStatusAdapter adapter;
    /**
     * Holds the most recently opened cancel dialog, so onCancelOrderResult can dismiss it when the
     * cancel succeeds.
     */
    private CancelSuggestDialog cancelDialog;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        adapter.setListener(new OrderStatusAdapter.OnOrderActionListener() {
            @Override
            public void onDetailsClick(int position) {
                // A new dialog is built on every tap and replaces the reference, so only the
                // latest one is dismissed later.
                cancelDialog = new CancelSuggestDialog(getActivity());
                cancelDialog.show();
                cancelDialog.setCallback(new OnEvaluateListener() {
                    @Override
                    public void onEvaluate(String rating, String remark, String photos) {
                        // Of the three callback values, only remark is sent, as the pay-pass
                        // argument. position is the row tapped when the dialog opened.
                        presenter.cancelOrder(adapter.getItem(position).getJiesuan_id(), remark);
                    }
                });
            }

            @Override
            public void onCancel(int position) {
                // The row's pay URL is appended to the host string resource to form the full
                // address opened in the in-app web page.
                Navigator.openCommonWeb(getActivity(), getString(R.string.confirm_pay), getString(R.string.ip_host)
                        + adapter.getData().get(position).getPay_url(), false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @Override
    protected void initView() {
        // Attaching first means the view is set before loadOrderList subscribes.
        presenter.attachView(this);
        // Comes from the bundle built in newInstance; a fragment created any other way has no
        // arguments, and this call throws NullPointerException.
        status = getArguments().getString("status");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; showOrderList fills it once the request returns.
        adapter = new OrderStatusAdapter(null);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), 9, R.color.bg_color));
        mRecyclerView.setAdapter(adapter);
        presenter.loadOrderList();
    }

    @Override
    public void initConfig() {
        // Injects presenter; this has to run before initView, which uses it at once.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void onRetry(View v) {

    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    public static OrderFragment newInstance(String text) {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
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
        // Both messages and errors switch the state layout to its error state; the text itself is
        // not shown.
        stateLayout.showError();
    }

    @Override
    public void onError(int code, String msg) {
        stateLayout.showError();
    }

    @Override
    public void showOrderList(List<OrderStatus> bean) {
        stateLayout.showContent();
        // Replaces all rows with the new list rather than appending to them.
        adapter.setNewData(bean);

    }

    @Override
    public void showPacketList(List<PacketStatus> bean) {

    }

    @Override
    public void showOrders(BigOrder order) {

    }

    @Override
    public void onCancelOrderResult(ResultBean bean) {
        // Only the status string "1" counts as success; any other status leaves the dialog open
        // and shows nothing.
        if ("1".equals(bean.getStatus())){
            cancelDialog.dismiss();
            ToastUtil.getToastUtil().showShort(getString(R.string.cancel_order_success));

        }

    }

}
