/*
 * Drives one payment through two presenters and chooses its mode from the "order_sn" extra. For an
 * order, orderPayPresenter answers in showPayMethods and showPayUrl; for a top-up,
 * rechargePresenter answers in showRecharges, showAlipay and showWeixin. The shared fields
 * payMethodAll, selectedPayIndex and orderSn decide which branch each click takes. Alipay answers
 * come back on the main thread through payHandler, and WeChat answers through an RxBus Triple
 * event; on success the screen sets RESULT_OK and finishes. The @Inject fields stay null until
 * initView runs the activity component's inject.
 */
package com.jl.rabbos.app.recharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.order.fragment.PayContract;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.PayResult;
import com.jl.rabbos.models.remote.Wxpay;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.PayMethod;
import com.jl.rabbos.models.remote.account.order.PayMethodAll;
import com.jl.rabbos.models.remote.account.order.PayUrl;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.recharge.ReponseWeixin;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.recharge.Alipay;
import com.jl.rabbos.models.remote.recharge.Recharge;
import com.jl.rabbos.models.remote.recharge.Weixin;
import com.jl.rabbos.models.result.ResultBean;
import com.jl.rabbos.ui.SimpleDividerDecoration;
import com.jl.rabbos.ui.TimeLabelZTextview;
import com.jl.rabbos.utils.CommonUtils;
import com.jl.rabbos.wxapi.WXPayHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Payment screen for one order. It loads the order's pay methods, lets the user pick one, requests
 * a pay URL and then hands off to Alipay, WeChat or a web page depending on the returned pm_id.
 * Opened without an order (the account centre's top-up), it lists the top-up channels instead and
 * pays the typed amount through the chosen one.
 */
public class RechargeActvity extends AppToolbarActivity implements PayContract.PayView, RechargeContract.RechargeContractView {
    /**
     * Its label is set from the feedback section's button text in showPayMethods.
     */
    @BindView(R.id.btn_cash)
    TextView mBtnCash;
    /**
     * Attached in both modes; it serves the order's pay methods, its pay URL and the feedback
     * text.
     */
    @Inject
    PayPresenterImpl orderPayPresenter;
    /**
     * Attached only when no order_sn was passed; it loads the top-up channels and requests their
     * payments.
     */
    @Inject
    RechargePresenter rechargePresenter;
    @BindView(R.id.et_price)
    EditText mEtPrice;

    @BindView(R.id.recycler_pay_item)
    RecyclerView mRecyclerPay;
    /**
     * Holds either the order's PayMethod list or the top-up channels, so the pay click reads pm_id
     * from the same adapter in both modes.
     */
    private PayWayAdapter payMethodAdapter;

    @BindView(R.id.tv_other_method)
    TextView tvOthberMethod;
    @BindView(R.id.tv_transer_title)
    TextView tvTranserTitle;
    @BindView(R.id.tv_transer_account)
    TextView tvTranserAccount;
    @BindView(R.id.tv_no_method_title)
    TextView tvNomethodTitle;
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_unpay_time)
    TextView mTvUpadTime;
    @BindView(R.id.tv_reduce_price)
    TextView mTvReducePrice;
    @BindView(R.id.tv_time)
    TimeLabelZTextview mTvTime;
    @BindView(R.id.linear_pay_tips)
    LinearLayout mLinearPayTips;
    /**
     * Null until showPayMethods stores the order's answer, and it stays null in top-up mode; the
     * item and feedback handlers use this to tell the modes apart.
     */
    private PayMethodAll payMethodAll;
    @BindView(R.id.relative_bazhe)
    RelativeLayout mRelativeBazhe;
    @BindView(R.id.iv_pay_other)
    ImageView mIvPayOther;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.linear_pay)
    LinearLayout mLinearPay;

    /**
     * Flipped on each tap of tvOthberMethod; true shows the transfer title and account and the up
     * arrow.
     */
    boolean otherMethodExpanded;
    @BindView(R.id.iv_device)
    ImageView mIvDivcie;
    /**
     * The same kind of toggle for the feedback section opened by tvNomethodTitle.
     */
    private boolean noMethodExpanded;
    @BindView(R.id.relative_advice)
    RelativeLayout mRelativeAdvice;
    @BindView(R.id.linear_advice)
    LinearLayout mLinearAdvice;
    /**
     * Built in initParams, so showLoading and hideLoading depend on initParams having run.
     */
    ProgressDialog progressDialog =null;
    /**
     * Stays -1 until an item is tapped, and the pay click refuses to go on while it is -1.
     * showPayMethods does not change it, so the first method's total is shown but no method is
     * selected.
     */
    int selectedPayIndex = -1;
    /**
     * Null selects top-up mode; every success path reads it to decide whether to open the
     * completed-order screen.
     */
    private String orderSn;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.pay));
        loadingView.showContent();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onRetry(View v) {

    }

    @Override
    protected void initParams() {
        orderPayPresenter.attachView(this);
        progressDialog = DialogUtil.createProgressDialog(activity, getString(R.string.loading));
        Intent intent = getIntent();
        // Null when the starting intent has no "order_sn" extra: the top-up, whose channels fill
        // the list and whose amount field shows.
        orderSn = intent.getStringExtra("order_sn");
        if (orderSn == null) {
            rechargePresenter.attachView(this);
            rechargePresenter.loadRecharges();
            mEtPrice.setVisibility(View.VISIBLE);
            mEtPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        } else
            orderPayPresenter.loadPayMethods(orderSn);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
        SimpleDividerDecoration simpleDividerDecoration = new SimpleDividerDecoration(activity, 5, R.color.bg_color);
        mRecyclerPay.addItemDecoration(simpleDividerDecoration);
        mRecyclerPay.setLayoutManager(gridLayoutManager);
        // Starts with no data; showPayMethods or showRecharges fills it later.
        payMethodAdapter = new PayWayAdapter(null);
        mRecyclerPay.setAdapter(payMethodAdapter);

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        payMethodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (payMethodAll != null) {
                    payMethodAdapter.selectPosition(position);
                    selectedPayIndex = position;
                    // Order mode also writes the tapped method's symbol and total, so "$" and
                    // "12.50" show as "$12.50".
                    mTvCount.setText(payMethodAll.getPay_method_list().get(position).getCurrency_symbol() + payMethodAll.getPay_method_list().
                            get(position).getCurrency_total());
                } else if (orderSn == null) {
                    // Top-up: the tap only chooses the channel.
                    payMethodAdapter.selectPosition(position);
                    selectedPayIndex = position;
                }

            }
        });
        // The checks run in order: login first, then a chosen method, then the mode.
        mLinearPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLoggedIn()) {
                    // Without a login the user is sent to mobile input instead of paying.
                    Navigator.openMobileInput(activity, 0x6F, 0);
                } else if (selectedPayIndex == -1) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_chose_pay_way));
                } else if (orderSn == null) {
                    // Top-up: the typed amount goes to the chosen channel; the answer comes back in
                    // showWeixin or showAlipay.
                    String amount = mEtPrice.getText().toString();
                    String pmId = payMethodAdapter.getItem(selectedPayIndex).getPm_id();
                    if (TextUtils.isEmpty(amount)) {
                        ToastUtil.getToastUtil().showShort(mEtPrice.getHint().toString());
                    } else if ("wechat_pay".equals(pmId)) {
                        rechargePresenter.requestWeixinPay(amount, pmId);
                    } else {
                        rechargePresenter.requestAlipayPay(amount, pmId);
                    }
                } else {
                    // Order mode: the amount, chosen pm_id, order sn, uid and pay sign all come
                    // from payMethodAll, and the pay URL comes back in showPayUrl.
                    orderPayPresenter.loadPayUrl("1", payMethodAll.getAmount(), payMethodAll.getPay_method_list().get(selectedPayIndex).getPm_id(), payMethodAll.getOrder_sn(), payMethodAll.getUid(), payMethodAll.getPay_sign());
                }
            }
        });
        // Feedback is sent only in order mode, since payMethodAll is null otherwise; success comes
        // back in onUserLoaded.
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etAdvice.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(etAdvice.getHint().toString());
                } else if (payMethodAll != null)
                    orderPayPresenter.loadUserInfo(payMethodAll.getOrder_sn(), etAdvice.getText().toString());
            }
        });

        tvOthberMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherMethodExpanded = !otherMethodExpanded;
                setPayOtherIcon(otherMethodExpanded ? R.drawable.ic_cahr_up : R.drawable.ic_cahr_down);
                tvTranserTitle.setVisibility(otherMethodExpanded ? View.VISIBLE : View.GONE);
                tvTranserAccount.setVisibility(otherMethodExpanded ? View.VISIBLE : View.GONE);
            }
        });

        tvNomethodTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noMethodExpanded = !noMethodExpanded;
                mIvDivcie.setImageResource(noMethodExpanded ? R.drawable.ic_cahr_up : R.drawable.ic_cahr_down);
                mRelativeAdvice.setVisibility(noMethodExpanded ? View.VISIBLE : View.GONE);
                mLinearAdvice.setVisibility(noMethodExpanded ? View.VISIBLE : View.GONE);
            }
        });
        // The subscription is kept in subscriptionManager so that onDestroy can drop it.
        subscriptionManager.addSubscriptions(RxBus.getInstance().toObservable(
                Containers.Triple.class).subscribe(new Action1() {
            @Override
            public void call(Object event) {
                onPayEvent((Containers.Triple)event);
            }

            public void onPayEvent(Containers.Triple event){
                // Only a Triple whose second value (the channel) is "weixin_app" counts as success;
                // other Triple events are ignored.
                if ("weixin_app".equals(event.second)) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                    // A top-up has no order to show as complete.
                    if (orderSn != null)
                        Navigator.openCompleteOrder(activity, orderSn);
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }
            }
        }));

    }


    @Inject
    DisposableManager subscriptionManager;

    @Override
    public void onDestroy() {
        // Drops the RxBus WeChat subscription, so a closed pay screen takes no later answer.
        subscriptionManager.clearSubscriptions();
        super.onDestroy();
    }


    /**
     * Builds the activity component and injects this activity; orderPayPresenter,
     * rechargePresenter and subscriptionManager are null before this runs.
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
    protected Presenter createPresenter() {
        // There is no base presenter; both presenters are injected fields that are attached in
        // initParams.
        return null;
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.getToastUtil().showShort(message);
    }


    /**
     * Only REQUEST_CODE_GO_HOME with non-null data closes the screen with RESULT_OK; any other
     * code, or null data, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }
    }
    /**
     * Message code for Alipay answers, used by both showPayUrl and showAlipay so that one handler
     * branch serves orders and top-ups.
     */
    static final int PAY_FLAG = 1;

    /**
     * Bound to the main looper, so the toast, setResult and finish run on the UI thread even
     * though payV2 returns on a worker thread.
     */
    private Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_FLAG: {
                    // msg.obj is the map returned by payV2, with notify_url added on the order
                    // path.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Logger.e("result_alipay:" + resultInfo + "|" + resultStatus + "|" + payResult.getNotifyUrl());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                        // A top-up has no order to show as complete.
                        if (orderSn != null)
                            Navigator.openCompleteOrder(activity, orderSn);
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    } else {
                        // Any other status, including a missing one, keeps the screen open for
                        // another try.
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_failed));
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void onPayResult(ResultBean bean) {

    }

    @Override
    public void onSubmitResult(ResultBean bean) {

    }

    @Override
    public void showPayUrl(final PayUrl payUrl) {
        // The analytics event is sent before the hand-off, so it is recorded even if the payment
        // then fails.
        Map<String, String> properties = new HashMap<>();
        // The user id is sent as a salted MD5 of the access token, not as the token itself.
        String userMd5 = CommonUtils.md5WithSalt(getAccessToken(), "YOUR_USER_ID_SALT");
        properties.put("userid", userMd5);
        properties.put("orderid", orderSn);
        properties.put("item", "付费商品");
        // The amount is sent in hundredths, rounded to the nearest one, e.g. "12.50" becomes 1250.
        // Before the first tap this line reads index -1.
        properties.put("amount", String.valueOf((int) Math.round(Double.valueOf(payMethodAll.getPay_method_list().get(selectedPayIndex).getCurrency_total()) * 100)));
        MobclickAgent.onEvent(activity, "__finish_payment", properties);
        // The returned pm_id, not the user's choice, decides the hand-off: "alipay", "wechat_pay",
        // or a web page for anything else.
        if ("alipay".equals(payUrl.getPm_id())) {
            final String payUrlText = payUrl.getPay_url().toString();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(payUrlText, false);
                    // Added so that the handler's log line can print the notify URL through
                    // PayResult.
                    result.put("notify_url", payUrl.getNotify_url());
                    Message msg = new Message();
                    msg.what = PAY_FLAG;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if ("wechat_pay".equals(payUrl.getPm_id())) {
            WXPayHelper wxPayHelper = new WXPayHelper(activity);
            // Where WeChat pay is unsupported, nothing happens and the screen stays open.
            if (wxPayHelper.isPaySupported()) {
                Gson gson = new Gson();
                // pay_url is written to JSON and parsed back as ReponseWeixin to read its WeChat
                // fields.
                String jsonString = gson.toJson(payUrl.getPay_url());
                gson = new Gson();
                ReponseWeixin weixin = gson.fromJson(jsonString, ReponseWeixin.class);
                // This request carries the order's notify URL, and its outcome later arrives as
                // the RxBus Triple handled in initData.
                Wxpay wxpay = new Wxpay(weixin.getAppid(), weixin.getPartnerid(),
                        weixin.getPrepayid(), weixin.getNoncestr(), weixin.getTimestamp(),
                        weixin.getPackages(), weixin.getSign(), payUrl.getNotify_url());
                jsonString = new Gson().toJson(wxpay);
                wxPayHelper.pay(jsonString);
                Logger.debug("jsonString--->" + new Gson().toJson(wxpay));
            }
        } else {
            // Any other method opens the pay page with the order sn and closes this screen at once
            // with RESULT_OK, without waiting for the page's outcome.
            Navigator.openPayWebView(activity, payUrl.getPay_url().toString(), orderSn);
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void showPaymentResult(PayCompleted completed) {

    }

    @Override
    public void showPayMethods(PayMethodAll payMethods) {
        payMethodAll = payMethods;
        // An empty list leaves the total text unchanged.
        if (payMethodAll.getPay_method_list().size() > 0)
            mTvCount.setText(payMethodAll.getPay_method_list().get(0).getCurrency_symbol() + payMethodAll.getPay_method_list().get(0).getCurrency_total());
        payMethodAdapter.setNewData(payMethodAll.getPay_method_list());
        tvOthberMethod.setText(payMethods.getLang().getPay_method_other().getTitle());
        tvTranserTitle.setText(payMethods.getLang().getPay_method_other().getDesc());
        String desc2 = payMethods.getLang().getPay_method_other().getDesc2();
        // Reads tariff entries 0 and 1, so the list must hold at least two.
        mTvUpadTime.setText(payMethods.getLang().getTariff().get(0) + " + "+payMethods.getLang().getTariff().get(1));
        // The regex matches a literal backslash followed by n, so the text "a\nb" as sent becomes
        // "a<br>b" and renders as two lines.
        tvTranserAccount.setText(Html.fromHtml(desc2.replaceAll("\\\\n", "<br>")));
        tvNomethodTitle.setText(payMethods.getLang().getPay_method_feedback().getTitle());
        etAdvice.setHint(payMethods.getLang().getPay_method_feedback().getDesc());
        mBtnCash.setText(payMethods.getLang().getPay_method_feedback().getButton());
        mTvNumber.setText(payMethods.getOrder_sn());
        mTvDate.setVisibility(View.GONE);
        // A positive time_left starts the countdown and shows the saved amount, and when the
        // countdown ends the pay tips row hides; zero or a negative value hides the saving block.
        if(payMethods.getTime_left() > 0) {
            mTvTime.setDownTimeStart(payMethods.getTime_left(), new TimeLabelZTextview.onDownTimeLinstener() {
                @Override
                public void onTimeEnd() {
                    mLinearPayTips.setVisibility(View.GONE);
                }
            });
            mTvReducePrice.setText(payMethods.getCurrency_symbol() + payMethods.getMoney_saved());
            mRelativeBazhe.setVisibility(View.VISIBLE);
        }else
            mRelativeBazhe.setVisibility(View.GONE);
    }

    @Override
    public void onUserLoaded() {
        ToastUtils.showLong(getString(R.string.add_pay_advice_success));
        etAdvice.setText("");
    }

    @Override
    public void showOrderSign(SignCheck check) {

    }

    /**
     * The copy constructor accepts the Recharge list as PayMethod only because Recharge is a
     * PayMethod subtype. payMethodAll stays null, so taps take the top-up branch.
     */
    @Override
    public void showRecharges(CommList<List<Recharge>> rechanges) {
        payMethodAdapter.setNewData(new ArrayList<PayMethod>(rechanges.getList()));
    }

    /**
     * Same hand-off as an order paid by Alipay: payV2 blocks, so it runs on its own thread and its
     * answer comes back through payHandler.
     */
    @Override
    public void showAlipay(final Alipay dbAlipay) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = PAY_FLAG;
                // The server's order_info string goes to payV2 unchanged, and no notify_url is
                // added to the returned map.
                msg.obj = new PayTask(activity).payV2(dbAlipay.getOrder_info(), false);
                payHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Same hand-off as an order paid by WeChat; nothing happens where WeChat pay is not supported.
     */
    @Override
    public void showWeixin(Weixin dbWeixin) {
        WXPayHelper wxPayHelper = new WXPayHelper(activity);
        if (wxPayHelper.isPaySupported()) {
            // The notify URL is left empty here, whereas the order path passes the one from
            // PayUrl.
            wxPayHelper.pay(new Gson().toJson(new Wxpay(dbWeixin.getAppid(), dbWeixin.getPartnerid(),
                    dbWeixin.getPrepayid(), dbWeixin.getNoncestr(), dbWeixin.getTimestamp(),
                    dbWeixin.getPackages(), dbWeixin.getSign(), "")));
        }
    }

    /**
     * Swaps the arrow beside the other-methods title.
     */
    void setPayOtherIcon(int resId) {
        mIvPayOther.setImageResource(resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns, so the @BindView fields are null
        // before this line.
        ButterKnife.bind(this);
    }

}
