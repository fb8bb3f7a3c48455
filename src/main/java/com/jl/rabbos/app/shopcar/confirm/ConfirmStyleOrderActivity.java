/*
 * Runs the checkout screen for a set of cart goods passed in the Intent. It loads addresses,
 * balance, shipping options and coupons through two presenters, then lets the user pick a shipping
 * way, a coupon and the balance and red-packet switches before submitting. The order total is
 * rebuilt from shared fields (subtotalPrice, freightNow, couponValue, redPacketAmount,
 * balanceAmount) and from the amounts currently shown in the red-packet and balance TextViews,
 * which parseMoney turns back into numbers, so those two views also hold state. Submitting goes
 * completePayment, then showPayCompleted, then either recharge or loadPayStatus and showToPay.
 * Each of those paths ends by navigating away and finishing.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.App;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.address.AddressContract;
import com.jl.rabbos.app.address.AddressPresenter;
import com.jl.rabbos.app.mall.adapter.CouponAdapter;
import com.jl.rabbos.app.shopcar.DaggerConfirmStyleOrderComponent;
import com.jl.rabbos.app.shopcar.adapter.ShippingWayAdapter;
import com.jl.rabbos.app.shopcar.confirm.adapter.ConfirmOrderAdapter;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.Banlance;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.address.Address;
import com.jl.rabbos.models.remote.address.Province;
import com.jl.rabbos.models.remote.cart.BigShipingw;
import com.jl.rabbos.models.remote.cart.Coupons;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.cart.ShippingWay;
import com.jl.rabbos.models.remote.mall.Counpous;
import com.jl.rabbos.models.remote.mall.CounpousDetail;
import com.jl.rabbos.ui.ConpounsDIalog;
import com.jl.rabbos.ui.SimpleDividerDecoration;
import com.jl.rabbos.ui.TimeLabelZTextview;
import com.jl.rabbos.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Implements both the address view and the order view, so both injected presenters deliver their
 * results to this activity's show* callbacks; only orderPresenter is returned from
 * createPresenter.
 */
public class ConfirmStyleOrderActivity extends AppToolbarActivity implements AddressContract.AddressView, OrderConfirmContract.View {
    /**
     * Holds the RxBus address subscription registered in initData; cleared in onDestroy so the
     * callback stops touching views after the screen is gone.
     */
    @Inject
    DisposableManager subscriptions;
    @Inject
    OrderConfirmPresenter orderPresenter;
    @Inject
    AddressPresenter addressPresenter;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_attribute)
    TextView mTvAtrbute;
    @BindView(R.id.iv_green_gou)
    ImageView mIvGreenGou;
    @BindView(R.id.linear_canget)
    LinearLayout mLinearCanget;
    @BindView(R.id.linear_new_user)
    LinearLayout mLinearLayoutUser;
    @BindView(R.id.linear_confirm)
    LinearLayout mLinearLayoutConfirm;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_end_total)
    TextView mTvEndTotal;
    @BindView(R.id.recycler_ship)
    RecyclerView mRecyclerShip;
    @BindView(R.id.linear_reduce)
    LinearLayout mLinearReduce;
    @BindView(R.id.tv_total_reduce)
    TextView mTvTotalReduce;
    @BindView(R.id.tv_can_get)
    TextView mTvCanGet;
    @BindView(R.id.tv_bazhe)
    TimeLabelZTextview mTvBazhe;
    @BindView(R.id.tv_30Day)
    TextView mTv30Day;
    @BindView(R.id.tv_only_time)
    TextView mTvOnlyTime;
    @BindView(R.id.relativeLayout_price)
    RelativeLayout mRelativeLayoutPrice;
    @BindView(R.id.tv_train_pay)
    TextView mTvTrainPay;
    @BindView(R.id.tv_other_money)
    TextView mTvOtherMoney;
    @BindView(R.id.sb_money)
    Switch mSbMoney;
    @BindView(R.id.tv_just_money)
    TextView mTvJustMoney;
    @BindView(R.id.tv_just_money_count)
    TextView mTvJustCountMoney;
    @BindView(R.id.sb_packet)
    Switch mSbPacket;
    @BindView(R.id.tv_redpacket)
    TextView mTvRedpacket;
    @BindView(R.id.tv_count_red)
    TextView mTvCountRed;
    @BindView(R.id.relativeLayout_counpus)
    RelativeLayout mRelativeLayoutCounpus;
    @BindView(R.id.tv_counpous)
    TextView mTvCounpous;
    @BindView(R.id.tv_count_counppous)
    TextView mTvCoupons;
    @BindView(R.id.tv_orgin_price)
    TextView mTvOrginPrice;
    @BindView(R.id.tv_sub_total)
    TextView mTvSubTotal;
    @BindView(R.id.tv_zip)
    TextView mTvZip;
    @BindView(R.id.relativeLayout_address)
    RelativeLayout mRelativeLayoutAddress;
    @BindView(R.id.tv_recive_people)
    TextView mTvRecivePeople;
    @BindView(R.id.tv_Phone)
    TextView mTvPhone;
    @BindView(R.id.iv_right)
    ImageView mIvRigth;
    @BindView(R.id.tv_chose_address)
    TextView mTvChoseAddress;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.linear_address)
    LinearLayout mLinearAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.relativeLayout_notes)
    RelativeLayout mRelativeLayoutNotes;
    @BindView(R.id.linear_note)
    LinearLayout mLinearNote;
    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.iv_refunds)
    ImageView mIvRefunds;
    @BindView(R.id.recyclerShop)
    RecyclerView mRecyclerShop;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_triff)
    ImageView mIvTriff;
    @BindView(R.id.iv_triff_why)
    ImageView mIvTriffWhy;
    @BindView(R.id.tv_triffcontent)
    TextView mTvTriffcontent;
    @BindView(R.id.tv_jiesheng)
    TextView mTvJieSheng;
    @BindView(R.id.linear_bazhe)
    RelativeLayout mLinearBazhe;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.linear_ship)
    LinearLayout mLinearShip;
    /**
     * Read from the "name" Intent extra and dereferenced in initParams without a null check, so
     * callers must supply it; drives the new-user gift row and the countdown price layout.
     */
    CommList commList;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Starts at "1" and is replaced by the first option in showShipping or by a shipping click;
     * sent as the transport id in completePayment.
     */
    String transportId = "1";
    String freightUsd = "0";
    /**
     * Freight added to every total and sent with the order; stays "0" until showShipping selects
     * an option.
     */
    String freightNow = "0";
    private String cartIds;
    private List<Good> goods;
    /**
     * Kept as text and parsed with Double.valueOf in many places, so it must hold a plain number
     * or those parses throw NumberFormatException.
     */
    private String subtotalPrice;
    private LinearLayoutManager shopLayoutManager;
    private Address selectedAddress;
    private ShippingWayAdapter shippingAdapter;
    private String orderSn;
    /**
     * Request code passed to the address list screen and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_ADDRESS = 0x0b;
    /**
     * Built once in initParams and reused; its recycler is looked up inside the dialog's own
     * layout.
     */
    private Dialog couponsDialog;
    private RecyclerView couponsRecycler;
    private CouponAdapter couponsAdapter;
    /**
     * Red packet amount offered to the user, capped in showBalance at one tenth of the subtotal;
     * zero keeps the red-packet switch from staying on.
     */
    private double redPacketAmount = 0L;
    /**
     * Sum of the currency balance and the red-envelope balance from showBalance; zero keeps the
     * balance switch from staying on and it bounds the deduction in buildRedPacketText.
     */
    private double balanceAmount = 0L;
    /**
     * Value of the chosen coupon, subtracted in buildTotalText and refreshCanGet; "0" means no
     * coupon.
     */
    private String couponValue = "0";
    /**
     * Sent as the coupon id on submit; "0" when none is chosen, matching the id of the no-use
     * entry built in showCouponDetail.
     */
    private String couponId = "0";
    /**
     * Null until showCouponDetail runs, which the coupon row uses to show a toast instead of the
     * dialog.
     */
    private List<Counpous> coupons;
    /**
     * Null until showBalance runs; both switch listeners and the submit path ignore the switches
     * while it is null.
     */
    private Banlance balance;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        setStatusBarColor();
        appToolbar.setTitle(getString(R.string.confirm_order));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_confirm_style_order;
    }

    @Override
    protected void onRetry(View v) {

    }

    @Override
    protected void initParams() {
        orderPresenter.attachView(this);
        addressPresenter.attachView(this);
        // The result arrives in showAddresses, which preselects the default address.
        addressPresenter.loadAddresses("");
        cartIds = getIntent().getStringExtra("cart_ids");
        // Unchecked cast of the "cart_id" extra; the list must be non-null because it is iterated
        // below.
        goods = (List<Good>) getIntent().getSerializableExtra("cart_id");
        subtotalPrice = getIntent().getStringExtra("start_price");
        commList = (CommList) getIntent().getSerializableExtra("name");
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(goods);
        shopLayoutManager = new LinearLayoutManager(activity);
        mRecyclerShop.setNestedScrollingEnabled(false);
        mRecyclerShop.addItemDecoration(new SimpleDividerDecoration(activity, 15, R.color.bg_color));
        mRecyclerShop.setLayoutManager(shopLayoutManager);
        mRecyclerShop.setAdapter(adapter);
        // The gift row is shown only when the flag equals the string "1".
        mLinearLayoutUser.setVisibility("1".equals(commList.getIs_show_new_user_gift()) ? View.VISIBLE : View.GONE);
        mTvName.setText(getString(R.string.new_user_lingshi));
        mTvAtrbute.setText(getString(R.string.if_not_good));
        Logger.e("head:" + commList.getNew_user_gift_img());
        GlideUtil.load(this, commList.getNew_user_gift_img(), mIvHead);
        // The currency label comes from preferences and falls back to "US $"; the same lookup is
        // repeated for every amount on this screen.
        tvPrice.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + "0.0");
        mTvSubTotal.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + subtotalPrice);
        orderPresenter.loadBalance();
        // Total item count for the shipping request. Example: goods with quantities 2 and 3 give
        // num 5, sent as "5".
        int num = 0;
        for (Good good : goods) {
            num += good.getQuantity();
        }
        mRecyclerShip.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; showShipping fills it once the shipping request returns.
        shippingAdapter = new ShippingWayAdapter(null);
        mRecyclerShip.setAdapter(shippingAdapter);
        orderPresenter.loadShipping(String.valueOf(num), subtotalPrice);
        mTvOtherMoney.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + subtotalPrice);
        // Freight, red packet, balance and coupon are not included yet; later callbacks rebuild
        // this text through buildTotalText.
        mTvEndTotal.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + subtotalPrice + buildRmbHint(Double.valueOf(subtotalPrice)));
        mTvCanGet.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + subtotalPrice);
        couponsDialog = new ConpounsDIalog(activity, R.style.custom_dialog_style);
        couponsRecycler = couponsDialog.findViewById(R.id.recycler_counpus);
        couponsAdapter = new CouponAdapter(null);
        couponsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        couponsRecycler.setAdapter(couponsAdapter);
        // A positive time_left switches to the limited-time layout: struck-through original price,
        // saved amount and a running countdown.
        if (commList.getTime_left() > 0) {
            // OR-ing the strike-through flag into the current paint flags keeps the other flags
            // already set on the text.
            mTvOrginPrice.getPaint().setFlags(mTvOrginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mTvOrginPrice.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + commList.getOrig_total_price());
            mTvTotalReduce.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + commList.getMoney_saved());
            mLinearCanget.setVisibility(View.GONE);
            mLinearBazhe.setVisibility(View.VISIBLE);
            mTvOnlyTime.setVisibility(View.VISIBLE);
            // time_left is cast to int, so any fractional part is dropped; when the countdown ends
            // the timed row is hidden and the can-get row shown.
            mTvBazhe.setDownTimeStart((int) commList.getTime_left(), new TimeLabelZTextview.onDownTimeLinstener() {
                @Override
                public void onTimeEnd() {
                    mLinearBazhe.setVisibility(View.GONE);
                    mLinearCanget.setVisibility(View.VISIBLE);
                }
            });
            mTvJieSheng.setVisibility(View.VISIBLE);
            mTvBazhe.setHaoColor(R.color.level1);
            mTvBazhe.setTimeBgColor(R.color.colorTransparent);
            mTvBazhe.setTimeColor(R.color.yellow);
        } else {
            mTvOrginPrice.setVisibility(View.GONE);
            mTvTotalReduce.setVisibility(View.GONE);
            mLinearCanget.setVisibility(View.VISIBLE);
            mLinearBazhe.setVisibility(View.GONE);
            mTvOnlyTime.setVisibility(View.GONE);
            mTvJieSheng.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        orderPresenter.loadCouponDetail(cartIds);
    }

    @Override
    protected void initData() {
        mLinearLayoutConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is blocked until an address has been chosen by showAddresses, the
                // address screen or an RxBus event.
                if (selectedAddress == null) {
                    ToastUtils.showShort(getString(R.string.please_chose_address_reciver));
                } else {
                    // Both amounts stay "0" while balance is null or their switches are off.
                    String use_balance = "0", use_red_envelope = "0";
                    if (balance != null) {
                        if (mSbMoney.isChecked()) {
                            // Sends the sum of the raw balance and the red-envelope balance, not
                            // the amount shown in the balance row. Example: balance "10" and red
                            // envelope "2.5" give "12.5".
                            use_balance = String.valueOf(CommonUtils.add2(Double.valueOf(balance.getBalance()), Double.valueOf(balance.getBalance_red_envelope())));
                        }
                        if (mSbPacket.isChecked()) {
                            use_red_envelope = String.valueOf(redPacketAmount);
                        }
                    }
                    // The server's answer comes back in showPayCompleted.
                    orderPresenter.completePayment(cartIds, selectedAddress.getId(), transportId, use_balance, use_red_envelope, freightNow, couponId);
                }
            }
        });
        mRelativeLayoutAddress.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back through onActivityResult under
                // REQUEST_CODE_ADDRESS.
                Navigator.openAddressList(activity, selectedAddress, REQUEST_CODE_ADDRESS);
            }
        });
        shippingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the clicked option's id and freights and marks it as the only checked
                // entry.
                List<ShippingWay> data = shippingAdapter.getData();
                transportId = data.get(position).getTransport_id();
                freightUsd = data.get(position).getFreight_usd();
                freightNow = data.get(position).getFreight_now();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(position == i);
                    if (position == i) {
                        // The balance deduction depends on freight, so it is recomputed when the
                        // balance switch is on.
                        if (mSbMoney.isChecked()) {
                            mTvJustCountMoney.setText(buildRedPacketText());
                        }
                    }
                }
                mTvOtherMoney.setText(buildTotalText());
                mTvEndTotal.setText(buildTotalText());
                // Redraws the list so the check marks follow the new selection.
                shippingAdapter.notifyDataSetChanged();
            }
        });
        mSbMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (balance != null) {
                    // With zero balance the switch is forced back off; CompoundButton only calls
                    // the listener again when the state really changes, so this does not loop.
                    if (Double.valueOf(balanceAmount) == 0) {
                        mSbMoney.setChecked(false);
                    } else {
                        if (isChecked) {
                            mTvJustCountMoney.setText(buildRedPacketText());
                        } else {
                            // Writing "0.00" makes parseMoney read zero for the balance in
                            // buildTotalText.
                            mTvJustCountMoney.setText("0.00");
                        }
                        mTvOtherMoney.setText(buildTotalText());
                        mTvEndTotal.setText(buildTotalText());
                        refreshCanGet();

                    }
                }
            }
        });
        mSbPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (balance != null) {
                    if (Double.valueOf(redPacketAmount) == 0) {
                        mSbPacket.setChecked(false);
                    } else {
                        if (isChecked) {
                            // Written as "-" plus the label plus the amount so parseMoney can
                            // strip both and read the number back. Example: label "US $" and 2.0
                            // show "-US $2.0", parsed back as 2.0.
                            mTvCountRed.setText("-" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + redPacketAmount);
                        } else {
                            mTvCountRed.setText("0.00");
                        }
                        // The balance deduction subtracts the red packet, so it is rebuilt before
                        // the totals read it.
                        if (mSbMoney.isChecked()) {
                            mTvJustCountMoney.setText(buildRedPacketText());
                        }
                        mTvOtherMoney.setText(buildTotalText());
                        mTvEndTotal.setText(buildTotalText());
                        refreshCanGet();
                    }
                }
            }
        });
        mIvRefunds.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openCommonWebNewTask(activity, getString(R.string.returns_and_refunds_policy),
                        CommonUtils.buildBaseUrl("/about/refundspolicy.html"));
            }
        });
        mRelativeLayoutCounpus.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After showCouponDetail runs, this list holds at least the no-use entry, so the
                // dialog opens.
                if (coupons == null) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.not_coupouns_can_use));
                } else {
                    couponsDialog.show();
                }
            }
        });
        couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Counpous> data = couponsAdapter.getData();
                // Only entries marked usable change the selection; showCouponDetail marks the
                // available coupons and the no-use entry.
                if (data.get(position).isCan()) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChose(i == position);
                    }
                    couponValue = data.get(position).getCurrency_value();
                    mTvCoupons.setText("-" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + couponValue);
                    couponId = data.get(position).getId();
                    mTvOtherMoney.setText(buildTotalText());
                    mTvEndTotal.setText(buildTotalText());
                    couponsDialog.dismiss();
                }
                // Runs even when the clicked entry is not usable, so the can-get amount is
                // refreshed on every click.
                refreshCanGet();
                couponsAdapter.notifyDataSetChanged();
            }
        });
        // Address objects posted on RxBus replace the selected address and refresh the address
        // views the same way as onActivityResult and showAddresses.
        subscriptions.addSubscriptions(RxBus.getInstance().toObservable(Address.class).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onAddressChanged((Address) o);
            }

            public void onAddressChanged(Address address) {
                selectedAddress = address;
                if (selectedAddress != null) {
                    mIvRigth.setVisibility(View.VISIBLE);
                    mTvAddAddress.setVisibility(View.GONE);
                    mLinearAddress.setVisibility(View.VISIBLE);
                    mTvChoseAddress.setVisibility(View.VISIBLE);
                    mTvRecivePeople.setText(selectedAddress.getFirstname() + " " + selectedAddress.getLastname());
                    mTvPhone.setText(selectedAddress.getPhone());
                    mTvZip.setText(selectedAddress.getPostcode());
                    mTvAddress.setText(selectedAddress.getCountry_name() + " " + selectedAddress.getState_name() + " " + selectedAddress.getCity() + " " + selectedAddress.getAddress());
                }
            }
        }));
    }

    private void refreshCanGet() {
        // Computes the can-get amount: subtotal, minus the red packet when its switch is on, minus
        // the coupon, floored at zero; freight and balance are not counted. Example: subtotal 20,
        // red text "-US $2.0" and coupon 5 give 13.0; a coupon of 25 gives 0.
        double price;
        if (mSbPacket.isChecked()) {
            price = CommonUtils.subtract2(Double.valueOf(subtotalPrice), parseMoney(mTvCountRed.getText().toString()));
        } else {
            price = Double.valueOf(subtotalPrice);
        }
        double canget = CommonUtils.subtract2(price, Double.valueOf(couponValue));
        if (canget < 0) {
            canget = 0;
        }
        mTvCanGet.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + String.valueOf(canget));
    }

    @Override
    public void initView() {
        DaggerConfirmStyleOrderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return orderPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void showCouponDetail(CounpousDetail couponsList) {
        coupons = couponsList.getList() == null ? null : couponsList.getList().getAvailable_list();
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        Counpous noh = new Counpous();
        noh.setChose(false);
        noh.setId("0");
        noh.setValue(getString(R.string.no_use));
        noh.setCurrency_value("0.00");
        noh.setValue("0.00");
        if (coupons.size() != 0) {
            coupons.add(0, noh);
        } else {
            coupons.add(noh);
        }
        for (Counpous bean : coupons) {
            bean.setCan(true);
        }
        List<Counpous> cant = couponsList.getList() == null ? null : couponsList.getList().getUnavailable_list();
        if (cant != null) {
            Counpous ss = new Counpous();
            ss.setCoupon_type(couponsList.getCoupon_spend_extra());
            ss.setItemType(1);
            coupons.add(ss);
            coupons.addAll(cant);
        }
        couponsAdapter.setNewData(coupons);
    }

    @Override
    public void showCoupons(Coupons coupons) {

    }

    @Override
    public void showPayCompleted(PayCompleted bean) {
        String use_balance = "0", use_red_envelope = "0";
        orderSn = bean.getOrder_sn();
        if (balance != null) {
            if (mSbMoney.isChecked()) {
                use_balance = String.valueOf(CommonUtils.add2(Double.valueOf(balance.getBalance()), Double.valueOf(balance.getBalance_red_envelope())));
            }
            if (mSbPacket.isChecked()) {
                use_red_envelope = String.valueOf(redPacketAmount);
            }
        }
        if (TextUtils.isEmpty(bean.getBalance_sign())) {
            Navigator.openRecharge(activity, orderSn, MainActivity.REQUEST_CODE_GO_HOME);
            RxBus.getInstance().post(new Containers.Unit());
            finish();
        } else {
            orderPresenter.loadPayStatus(bean.getOrder_sn(), bean.getBalance_sign(), use_balance, use_red_envelope);
        }
        //事件统计
        Map map = new HashMap<String, String>();
        // The user id is an md5WithSalt hash of the access token, not the token itself.
        map.put("userid", CommonUtils.md5WithSalt(getAccessToken(), "YOUR_USER_ID_SALT"));
        map.put("orderid", orderSn);
        map.put("item", "商品名称");
        // The amount is sent in hundredths, rounded to the nearest cent. Example: "20.5" gives 2050.
        map.put("amount", String.valueOf((int) Math.round(Double.valueOf(subtotalPrice) * 100)));
        MobclickAgent.onEvent(activity, "__submit_payment", map);
        // The same map is sent to a second analytics library under its purchase event name.
        AppsFlyerLib.getInstance().trackEvent(App.getContext(), "af_purchase", map);
    }

    @Override
    public void showBalance(Banlance banlance) {
        balance = banlance;
        double red = Double.valueOf(balance.getCurrency_red_envelope());
        double packRed = CommonUtils.multiply2(Double.valueOf(subtotalPrice), 0.1);
        redPacketAmount = packRed > red ? red : packRed;
        balanceAmount = CommonUtils.add2(Double.valueOf(banlance.getCurrency_balance()), Double.valueOf(banlance.getBalance_red_envelope()));
        mTvRedpacket.setText(getString(R.string.red_packet) + "(" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + redPacketAmount + ")");
        mTvJustMoney.setText(getString(R.string.just_money) + "(" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + balanceAmount + ")");
    }

    @Override
    public void showShipping(BigShipingw banlance) {
        List<ShippingWay> transport = banlance.getTransport();
        if (transport != null && transport.size() > 0) {
            transport.get(0).setCheck(true);
            transportId = transport.get(0).getTransport_id();
            freightUsd = transport.get(0).getFreight_usd();
            freightNow = transport.get(0).getFreight_now();
            mTvOtherMoney.setText(buildTotalText());
            mTvEndTotal.setText(buildTotalText());
            refreshCanGet();
        }
        shippingAdapter.setNewData(transport);

    }

    @Override
    public void showToPay(int stats) {
        if (stats == 0) {//余额足
            Navigator.openCompleteOrder(activity, orderSn);
            RxBus.getInstance().post(new Containers.Unit());
            finish();
        } else if (stats == 1) {
            Navigator.openRecharge(activity, orderSn, MainActivity.REQUEST_CODE_GO_HOME);
            RxBus.getInstance().post(new Containers.Unit());
            finish();
        }
    }

    @Override
    public void showSignCheck(SignCheck bean) {

    }

    @Override
    public void showSignCheckResult(SignCheck bean) {

    }

    @Override
    public void showSignCheckDetail(SignCheck bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ADDRESS://地址代码
                selectedAddress = (Address) data.getSerializableExtra("address");
                if (selectedAddress != null) {
                    mIvRigth.setVisibility(View.VISIBLE);
                    mTvAddAddress.setVisibility(View.GONE);
                    mLinearAddress.setVisibility(View.VISIBLE);
                    mTvChoseAddress.setVisibility(View.VISIBLE);
                    mTvRecivePeople.setText(selectedAddress.getFirstname() + " " + selectedAddress.getLastname());
                    mTvPhone.setText(selectedAddress.getPhone());
                    mTvZip.setText(selectedAddress.getPostcode());
                    mTvAddress.setText(selectedAddress.getCountry_name() + " " + selectedAddress.getState_name() + " " + selectedAddress.getCity() + " " + selectedAddress.getAddress());
                }
                break;
            case MainActivity.REQUEST_CODE_GO_HOME:
                // Passes the data up to this screen's caller with RESULT_OK and closes it.
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    public void showAddresses(List<Address> list) {
        if (list != null && list.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_default() == 1) {
                    selectedIndex = i;
                }
            }
            if (selectedIndex != -1) {
                selectedAddress = list.get(selectedIndex);
            } else {
                selectedAddress = list.get(0);
            }
            mIvRigth.setVisibility(View.VISIBLE);
            mTvAddAddress.setVisibility(View.GONE);
            mLinearAddress.setVisibility(View.VISIBLE);
            mTvChoseAddress.setVisibility(View.VISIBLE);
            mTvRecivePeople.setText(selectedAddress.getFirstname() + " " + selectedAddress.getLastname());
            mTvPhone.setText(selectedAddress.getPhone());
            mTvZip.setText(selectedAddress.getPostcode());
            mTvAddress.setText(selectedAddress.getCountry_name() + " " + selectedAddress.getState_name() + " " + selectedAddress.getCity() + " " + selectedAddress.getAddress());
        }
    }

    @Override
    public void onUserSaved(User user) {

    }

    @Override
    public void onAddressDeleted() {

    }

    @Override
    public void showProvinces(List<Province> provinces) {

    }

    @Override
    public void onDestroy() {
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields after the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private double parseMoney(String money) {
        // Strips the currency label and every "-" and rounds with CommonUtils.round2. Example:
        // "-US $2.0" gives 2.0 and "0.00" gives 0. Any other leftover text makes Double.valueOf
        // throw.
        String mon = money.replace(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $"), "").replace("-", "");
        return CommonUtils.round2(Double.valueOf(mon));
    }

    private String buildTotalText() {
        // Subtracts the amounts shown in the red-packet and balance rows, so it depends on those
        // views being refreshed first. Example: subtotal 20, freight 5, red 2, coupon 0 and no
        // balance give 23; with the balance row showing "-US $23.0" the total is 0. Negative
        // totals are floored at zero.
        double total = Double.valueOf(subtotalPrice) + Double.valueOf(freightNow)
                - parseMoney(mTvCountRed.getText().toString())
                - parseMoney(mTvJustCountMoney.getText().toString())
                - Double.valueOf(couponValue);
        if (total < 0) {
            total = 0;
        }
        return SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + String.valueOf(CommonUtils.round2(total)) + buildRmbHint(total);
    }

    /**
     * Works out how much balance is applied, not the red packet. If balance covers subtotal +
     * freight - red packet, it applies subtotal + freight - red packet; otherwise it applies the
     * whole balance. Example: balance 50, subtotal 20, freight 5, red 2 gives 50 - 25 + 2 = 27 >
     * 0, so 23 is applied. With a balance of 10, all 10 is applied.
     */
    private String buildRedPacketText() {
        double redPaclket;
        double all = CommonUtils.add2(Double.valueOf(subtotalPrice), Double.valueOf(freightNow));
        // The red packet is read from its row's text, so turning the red-packet switch off
        // ("0.00") removes it from this calculation.
        if (balanceAmount - all + parseMoney(mTvCountRed.getText().toString()) > 0) {
            redPaclket = CommonUtils.add2(Double.valueOf(subtotalPrice), Double.valueOf(freightNow)) - parseMoney(mTvCountRed.getText().toString());
        } else {
            redPaclket = balanceAmount;
        }
        // Uses the same "-" and label format as the red-packet row so parseMoney reads it back.
        return "-" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + String.valueOf(CommonUtils.round2(redPaclket));
    }

    private String buildRmbHint(double total) {
        // Adds a bracketed US dollar amount only when the currency label is not "US $", computed
        // as total times currency_rate divided by rmb_rate. Example: total 140, currency_rate 1
        // and rmb_rate 7 give about 20. Both rates must be stored as numeric strings.
        String rmbhint = "";
        if (!"US $".equals(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $"))) {
            double rate = Double.valueOf(SpUtil.getInstance().getString("currency_rate"));
            double rmb = Double.valueOf(SpUtil.getInstance().getString("rmb_rate"));
            rmbhint = "(US $" + CommonUtils.divide2(CommonUtils.multiply2(total, rate), rmb) + ")";
        }
        return rmbhint;
    }
}
