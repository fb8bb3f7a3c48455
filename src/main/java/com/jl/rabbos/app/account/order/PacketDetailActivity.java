/*
 * Shows one packet of an order: address, status, totals, the goods list and its shipment tracking.
 * Two injected presenters drive it. detailPresenter loads the order and the tracking and handles
 * cancellation, and actionPresenter handles the per-item pay action. Both presenters call back
 * into this activity through the contract view methods, which fill the views and adapters. A
 * successful cancel broadcasts an RxBus event and closes the screen, and a successful pay result
 * reloads the order.
 */
package com.jl.rabbos.app.account.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.adapter.OrderTypeAdapter;
import com.jl.rabbos.app.account.adapter.PacketDetailAdapter;
import com.jl.rabbos.app.account.order.fragment.PayContract;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.account.order.OrderDetail;
import com.jl.rabbos.models.remote.account.order.OrderType;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.PayMethodAll;
import com.jl.rabbos.models.remote.account.order.PayUrl;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.message.LogistDetail;
import com.jl.rabbos.models.result.ResultBean;
import com.jl.rabbos.ui.SimpleDividerDecoration;

import javax.inject.Inject;

/**
 * Only onPayResult among the PayView callbacks does anything here; the other pay callbacks and the
 * loading and error hooks are empty.
 */
public class PacketDetailActivity extends AppToolbarActivity implements PacketDetailContract.View, PayContract.PayView {

    @Inject
    PacketDetailPresenter detailPresenter;

    @Inject
    PayPresenterImpl actionPresenter;

    @BindView(R.id.tv_order_address)
    TextView mTvAddress;

    @BindView(R.id.tv_xianshi)
    TextView mTvXianShi;

    @BindView(R.id.recycler_logistic)
    RecyclerView mRecyclerLogistic;

    @BindView(R.id.recycler_good)
    RecyclerView mRecyclerGood;

    @BindView(R.id.tv_total)
    TextView mTvTotal;

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_ship_way)
    TextView mTvShipWay;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.linear_pay_methoed)
    LinearLayout mLinearPayMethod;

    @BindView(R.id.tv_wuliu_title)
    TextView mTvWuliuTitle;
    @BindView(R.id.relativeLayout_wuliu)
    RelativeLayout mRelativeLayoutWuliu;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.tv_order_number)
    TextView tvSn;

    /**
     * Read from the "pg_id" intent extra and reused for the order request, the tracking request,
     * each reload and the cancel call.
     */
    private String orderId;

    private PacketDetailAdapter logisticAdapter;
    private OrderTypeAdapter goodsAdapter;
    /**
     * Stays null until the first showOrderDetail, and the cancel click does nothing while it is
     * null or empty.
     */
    private String balanceSign;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.packet_detail));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_packet_detail;
    }

    @Override
    protected void onRetry(View view) {
    }

    @Override
    protected void initParams() {
        // The views are attached before any load because each request builds its AppSubscriber
        // from the presenter's view field at call time, which would still be null otherwise.
        detailPresenter.attachView(this);
        actionPresenter.attachView(this);

        // getStringExtra returns null when the extra is absent; that null then goes to both
        // requests, and the order-number text ends in "null".
        orderId = getIntent().getStringExtra("pg_id");
        detailPresenter.loadOrderDetail(orderId);

        mRecyclerLogistic.setLayoutManager(new LinearLayoutManager(activity));
        // Both adapters start with no data. The goods list is filled later by setNewData in
        // showOrderDetail, the tracking list in showLogistDetail.
        logisticAdapter = new PacketDetailAdapter(null);
        mRecyclerLogistic.setAdapter(logisticAdapter);
        // The tracking is requested by packet id alone, with a null pgCode.
        detailPresenter.loadLogistDetail(orderId, null);


        mRecyclerGood.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerGood.addItemDecoration(new SimpleDividerDecoration(activity, 2, R.color.bg_color));
        // The currency prefix comes from stored preferences, with "US $" as the fallback; the
        // total in showOrderDetail uses the same key and default.
        goodsAdapter = new OrderTypeAdapter(null, SpUtil.getInstance().getString("CURRENCY_LABEL", "US $"));
        mRecyclerGood.setAdapter(goodsAdapter);

        // The block for mRelativeLayoutWuliu and its title starts hidden until the tracking
        // arrives.
        mRelativeLayoutWuliu.setVisibility(View.GONE);
        mTvWuliuTitle.setVisibility(View.GONE);

        tvSn.setText(getString(R.string.order_number) + orderId);

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        goodsAdapter.setListener(new OrderTypeAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(int position) {
                OrderType type = goodsAdapter.getItem(position);
                // For example, a status of 1 triggers the pay-password check with that row's
                // order, product and order-product ids. A status of 2 with is_review "0" opens
                // confirm-order for the row, and any other combination does nothing.
                if (1 == type.getStatus()) {
                    actionPresenter.verifyPayPassword(type.getOrder_id(), type.getProduct_id(), type.getOrder_product_id());
                } else if (2 == type.getStatus() && "0".equals(type.getIs_review())) {
                    Navigator.openConfirmOrder(activity, type);
                }
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as empty, so a tap before the order
                // has loaded is ignored.
                if (!TextUtils.isEmpty(balanceSign)) {
                    detailPresenter.cancelOrder(orderId, balanceSign);
                }
            }
        });
    }

    @Override
    public void initView() {
        // This fills detailPresenter and actionPresenter, so it must run before initParams uses them.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // No base-class presenter is used, because this activity attaches and drives its two
        // injected presenters itself.
        return null;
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
    public void onError(int errorType, String msg) {

    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        loadingView.showContent();
        goodsAdapter.setNewData(orderDetail.getProduct_list());
        balanceSign = orderDetail.getBalance_sign();
        // The surname and first name are joined without a space, and the next line holds the
        // postcode, street, city, state and country separated by spaces, followed by the phone
        // number in parentheses.
        mTvAddress.setText(orderDetail.getAddress().getLastname() + orderDetail.getAddress().getFirstname() + "\n"
                + orderDetail.getAddress().getPostcode()+" " + orderDetail.getAddress().getAddress() + " " + orderDetail.getAddress().getCity_name()
                + " " +  orderDetail.getAddress().getState_name() + " " + orderDetail.getAddress().getCountry_name()+"(" + orderDetail.getAddress().getPhone() + ")");
        mTvDate.setText(orderDetail.getAddtime());
        // A status outside "0", "1" and "2" leaves the status text and cancel visibility as they
        // were. A null status makes the String switch throw a NullPointerException.
        switch (orderDetail.getStatus()) {
            case "0":
                mTvOrderStatus.setText(getString(R.string.unpaid));
                mTvCancel.setVisibility(View.VISIBLE);
                break;

            case "1":
                mTvOrderStatus.setText(getString(R.string.paid));
                mTvCancel.setVisibility(View.GONE);
                break;

            case "2":
                mTvOrderStatus.setText(getString(R.string.has_cancel));
                mTvCancel.setVisibility(View.GONE);
                break;
        }
        mTvPayWay.setText(orderDetail.getPayment_method());
        mTvShipWay.setText(orderDetail.getShipping_method());
        // The payment-method row is hidden only for unpaid orders ("0"); any other value, unknown
        // ones included, shows it.
        if("0".equals(orderDetail.getStatus())){
            mLinearPayMethod.setVisibility(View.GONE);
        } else {
            mLinearPayMethod.setVisibility(View.VISIBLE);
        }
        // A time_left of 0 or less hides this label, and only a positive value shows it.
        if(orderDetail.getTime_left() > 0){
            mTvXianShi.setVisibility(View.VISIBLE);

        }else{
            mTvXianShi.setVisibility(View.GONE);
        }

        // The label is prefixed directly, so with the default and a total of "12.50" the text
        // reads "US $12.50".
        mTvTotal.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + orderDetail.getTotal());
    }

    @Override
    public void showLogistDetail(LogistDetail logistDetail) {
        // setNewData replaces the previous tracking rows instead of appending to them.
        logisticAdapter.setNewData(logistDetail.getTrack_info());
        mTvWuliuTitle.setText(logistDetail.getShipping_method() + " " + logistDetail.getPg_code());
        // The tracking block hidden in initParams is revealed only here, once a tracking response
        // has arrived.
        mRelativeLayoutWuliu.setVisibility(View.VISIBLE);
        mTvWuliuTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPayResult(ResultBean payInfo) {
        // The order is reloaded so the status, the cancel button and the goods rows reflect the
        // payment.
        detailPresenter.loadOrderDetail(orderId);
        ToastUtil.getToastUtil().showShort(getString(R.string.confirm_order_succeess));
    }

    @Override
    public void onSubmitResult(ResultBean result) {
    }

    @Override
    public void showPayUrl(PayUrl payUrl) {

    }

    @Override
    public void showPayMethods(PayMethodAll payMethodAll) {

    }

    @Override
    public void onUserLoaded() {

    }

    @Override
    public void showPaymentResult(PayCompleted payCompleted) {

    }

    @Override
    public void showOrderSign(SignCheck signCheck) {

    }

    @Override
    public void onCancelSuccess() {
        ToastUtil.getToastUtil().showShort(getString(R.string.cancel_order_success));
        // The Unit event is posted before finish so other RxBus subscribers can react to the
        // cancellation.
        RxBus.getInstance().post(new Containers.Unit());
        finish();
    }
}
