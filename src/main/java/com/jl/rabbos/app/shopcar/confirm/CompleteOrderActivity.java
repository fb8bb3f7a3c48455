/*
 * Shows the outcome of a finished payment and runs the reward dialogs that follow it. initParams
 * attaches payPresenter, asks it to load the paid order named by the "order_sn" intent extra, and
 * builds the order list and two dialogs whose text views it caches. initListeners attaches
 * orderPresenter and requests sign-check detail. showPaymentResult fills the page and opens
 * cashDialog, whose iv_open click calls loadSignCheck for the same order; showOrderSign then swaps
 * cashDialog for redBagDialog, whose button shares the SignCheck kept by showSignCheckDetail.
 * initParams must run before initData, because initData puts listeners on cashDialog and btnHelp,
 * which initParams creates.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.account.adapter.OrderTypeAdapter;
import com.jl.rabbos.app.account.order.fragment.PayContract;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;
import com.jl.rabbos.app.account.share.ShareDialog;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.account.Banlance;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.PayMethodAll;
import com.jl.rabbos.models.remote.account.order.PayUrl;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.cart.BigShipingw;
import com.jl.rabbos.models.remote.cart.Coupons;
import com.jl.rabbos.models.remote.mall.CounpousDetail;
import com.jl.rabbos.models.result.ResultBean;
import com.jl.rabbos.ui.CompleteBackCashDialog;
import com.jl.rabbos.ui.OpenRedBagDialog;
import com.jl.rabbos.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * 完成订单页面
 */

public class CompleteOrderActivity extends AppToolbarActivity implements PayContract.PayView, OrderConfirmContract.View {

    @Inject
    PayPresenterImpl payPresenter;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.recycler_order)
    RecyclerView mRecyclerOrder;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_ship_way)
    TextView mTvShipWay;
    /**
     * Created in initParams and dereferenced by showPaymentResult, so no payment result may be
     * shown before initParams has run.
     */
    private OrderTypeAdapter orderAdapter;
    CompleteBackCashDialog cashDialog;
    OpenRedBagDialog redBagDialog;
    /**
     * tvGet, tvValue and tvHasIn sit inside cashDialog, and the next four text views and btnHelp
     * sit inside redBagDialog; initParams looks them up once so the show methods can fill them.
     */
    private TextView tvGet;
    private TextView tvValue;
    private TextView tvHasIn;
    private TextView tvCash;
    private TextView tvRedValue;
    private TextView tvCanCash;
    private TextView tvUnopen;
    private Button btnHelp;
    /**
     * Null until showSignCheckDetail stores one; while it is null, a btnHelp tap logs its event
     * but opens no share dialog.
     */
    private SignCheck signCheck;
    private ShareDialog shareDialog;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        setTitleText(getString(R.string.paid_complete));
    }

    @Override
    protected void onRetry(View preView) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_complete_order;
    }

    /**
     * Fills payPresenter and orderPresenter. Both stay null until this injection runs, and
     * initParams and initListeners use them.
     */
    @Override
    public void initView() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initParams() {
        payPresenter.attachView(this);
        // getStringExtra gives null when the intent has no "order_sn", and that null is passed on
        // unchanged.
        payPresenter.loadPayCompleted(getIntent().getStringExtra("order_sn"));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerOrder.setLayoutManager(manager);
        // Starts with no data; showPaymentResult fills it. Prices use the stored currency label,
        // falling back to "US $".
        orderAdapter = new OrderTypeAdapter(null, SpUtil.getInstance().getString("CURRENCY_LABEL", "US $"));
        mRecyclerOrder.setAdapter(orderAdapter);


        cashDialog = new CompleteBackCashDialog(activity, R.style.custom_dialog_style);
        // cashDialog's tv_value is cached as tvValue and redBagDialog's tv_value as tvRedValue;
        // the same id is looked up separately inside each dialog.
        tvGet = cashDialog.findViewById(R.id.tv_get);
        tvValue = cashDialog.findViewById(R.id.tv_value);
        tvHasIn = cashDialog.findViewById(R.id._tv_has_in);

        redBagDialog = new OpenRedBagDialog(activity, R.style.custom_dialog_style);
        tvCash = ((TextView) redBagDialog.getView().findViewById(R.id.tv_cash));
        tvRedValue = redBagDialog.getView().findViewById(R.id.tv_value);
        tvCanCash = redBagDialog.getView().findViewById(R.id.tv_cancash);
        tvUnopen = redBagDialog.getView().findViewById(R.id.tv_unopen);
        btnHelp = redBagDialog.getView().findViewById(R.id.btn_help);

        shareDialog = new ShareDialog(activity);
    }

    @Override
    protected void initListeners() {
        // Requests the detail the share button depends on; until showSignCheckDetail stores it,
        // tapping btnHelp shares nothing.
        orderPresenter.attachView(this);
        orderPresenter.loadSignCheckDetail();
    }

    @Override
    protected void initData() {


        // Tapping iv_open asks for this order's sign check, again reading order_sn from the
        // intent; cashDialog stays open until showOrderSign closes it.
        cashDialog.findViewById(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPresenter.loadSignCheck(getIntent().getStringExtra("order_sn"));
            }
        });

        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before the null check, so taps count even when there is nothing to share
                // yet.
                AnalyticsUtils.onEvent(activity, "share_order_complete_event");
                if (signCheck != null) {
                    // The red bag dialog is closed first, so the share dialog is the only one left
                    // on screen.
                    redBagDialog.dismiss();


                    // The share image is decoded again on every tap; nothing caches it.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_share_img);

                    shareDialog.setShareData(signCheck.getUrl(),
                            getString(R.string.share_title), bitmap, getString(R.string.share_desc));
                    shareDialog.show();
                }
            }
        });

    }

    @Inject
    OrderConfirmPresenter orderPresenter;

    /**
     * Returns null because both presenters here are injected and then attached by hand in
     * initParams and initListeners.
     */
    @Override
    protected Presenter createPresenter() {
        return null;
    }

    /**
     * This override and the other empty ones below do nothing; only showSignCheckDetail,
     * showPaymentResult and showOrderSign change the screen.
     */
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
    public void onPayResult(ResultBean result) {

    }

    @Override
    public void onSubmitResult(ResultBean resultBean) {

    }


    @Override
    public void showCouponDetail(CounpousDetail couponDetail) {

    }

    @Override
    public void showCoupons(Coupons coupons) {

    }

    @Override
    public void showPayCompleted(PayCompleted payCompleted) {

    }


    @Override
    public void showBalance(Banlance banlance) {

    }

    @Override
    public void showPayUrl(PayUrl payUrl) {

    }

    @Override
    public void showShipping(BigShipingw shipingw) {

    }

    @Override
    public void showToPay(int itemPosition) {

    }

    @Override
    public void showSignCheck(SignCheck signCheck) {

    }

    @Override
    public void showSignCheckResult(SignCheck result) {
    }


    @Override
    public void showSignCheckDetail(SignCheck signCheck) {
        this.signCheck = signCheck;
    }

    @Override
    public void showPaymentResult(PayCompleted completed) {
        orderAdapter.setNewData(completed.getProduct_list());
        // Labels come from the result's language lists by fixed index. getShop_cart() needs at
        // least four entries for index 3, and getDesc() needs at least five, since indexes 0, 2, 3
        // and 4 are read below.
        mTvTotal.setText(completed.getLang().getShop_cart().get(3));
        // Symbol and total are joined with no space, e.g. "€" and "19.90" give "€19.90".
        mTvTotalPrice.setText(completed.getCurrency_symbol() + completed.getTotal());
        // Desc entries 2, 3 and 4 each go on their own line; entry 1 is never shown.
        mTvTips.setText(completed.getLang().getDesc().get(2) + "\n" + completed.getLang().getDesc().get(3) + "\n" + completed.getLang().getDesc().get(4));
        // Desc entry 0 is the text placed directly before the order number.
        mTvOrderNumber.setText(completed.getLang().getDesc().get(0) + completed.getOrder_sn());

        tvGet.setText(completed.getPop_head());
        // The pop price is wrapped in parentheses, e.g. 5.00 shows as "(5.00)".
        tvValue.setText("(" + completed.getPop_price() + ")");
        tvHasIn.setText(completed.getPop_foot());
        mTvShipWay.setText(completed.getShipping_name());

        // Opened last, after its three text views have been filled from this result.
        cashDialog.show();
    }

    @Override
    public void showPayMethods(PayMethodAll payMethodAll) {

    }

    @Override
    public void onUserLoaded() {

    }

    @Override
    public void showOrderSign(SignCheck signCheck) {
        // cashDialog is closed first so the red bag dialog takes its place.
        cashDialog.dismiss();

        tvCash.setText(signCheck.getStr_head());
        // Uses a fixed "US $" prefix, not the stored currency label or the symbol used on the
        // page, e.g. price 2.5 shows "US $2.5".
        tvRedValue.setText("US $" + signCheck.getPrice());
        tvUnopen.setText(signCheck.getStr_foot());
        redBagDialog.show();
    }


}
