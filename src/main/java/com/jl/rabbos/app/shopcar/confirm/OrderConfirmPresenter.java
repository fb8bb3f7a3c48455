/*
 * Turns each contract call into one ApiClient request and subscribes to it with an AppSubscriber
 * built with the current view. The subscriber forwards the single result to the matching View show
 * method. The API client, activity and DisposableManager all come in through the constructor.
 * attachView should run before any request so the subscriber is built with a view. detachView
 * clears every tracked request and then drops the view and activity references.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.Banlance;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.cart.BigShipingw;
import com.jl.rabbos.models.remote.cart.Coupons;
import com.jl.rabbos.models.remote.mall.CounpousDetail;

import javax.inject.Inject;

/**
 * Every request is registered with subscriptions, so detachView clears all of them in one call.
 */
@PerActivity
public class OrderConfirmPresenter extends PagedListBase implements OrderConfirmContract.Presenter {

    /**
     * Source of every request; each method maps to one of its calls, e.g. loadShipping to
     * loadShippingQuote and loadPayStatus to payWithBalance.
     */
    private ApiClient dataSource;
    private OrderConfirmContract.View view;
    private Activity activity;
    /**
     * Shared tracker of request subscriptions; each request method adds its subscription here so
     * detachView can clear them together.
     */
    private DisposableManager subscriptions;

    @Inject
    public OrderConfirmPresenter(ApiClient dataSource, Activity activity,
                                 DisposableManager appSubscriber) {
        this.dataSource = dataSource;
        this.activity = activity;
        this.subscriptions = appSubscriber;
    }

    @Override
    public void attachView(OrderConfirmContract.View view) {
        // The callbacks below read this field when a result arrives, not when the request starts,
        // so they use whichever view is attached at that moment.
        this.view = view;
    }

    @Override
    public void detachView() {
        // The null check lets detachView run even when no DisposableManager is present;
        // subscriptions are cleared before the view is dropped.
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;

    }

    @Override
    public void loadCouponDetail(String code) {
        // A coupon code is only looked up here. redeemCoupon redeems the same kind of code.
        subscriptions.addSubscriptions(dataSource.loadCouponDetail(code)
                .subscribe(new AppSubscriber<CounpousDetail>(view){

                    // next receives the single parsed result; the helper method below is called
                    // only by this subscriber.
                    @Override
                    public void next(CounpousDetail detail) {
                        onCouponDetail(detail);
                    }

                    public void onCouponDetail(CounpousDetail detail){
                        view.showCouponDetail(detail);;
                    }
                }));

    }

    @Override
    public void redeemCoupon(String code) {
        // Redeems the code and reports the redeemed coupons.
        subscriptions.addSubscriptions(dataSource.redeemCoupon(code)
                .subscribe(new AppSubscriber<Coupons>(view){

                    @Override
                    public void next(Coupons coupons) {
                        onCoupons(coupons);
                    }

                    public void onCoupons(Coupons coupons){
                        view.showCoupons(coupons);
                    }
                }));
    }

    @Override
    public void loadBalance() {
        // Takes no arguments, so each call issues a fresh balance request and adds another
        // subscription.
        subscriptions.addSubscriptions(dataSource.loadBalance()
                .subscribe(new AppSubscriber<Banlance>(view){

                    @Override
                    public void next(Banlance banlance) {
                        onBalance(banlance);
                    }

                    public void onBalance(Banlance banlance){
                        view.showBalance(banlance);;
                    }
                }));
    }

    @Override
    public void completePayment(String cartIds, String addressId, String shippingQuoteId,String couponId,String paymentType,String balance,String paymentPassword) {
        // Arguments reach the API in the order received; no value is checked here, so empty or
        // null strings pass straight through.
        subscriptions.addSubscriptions(dataSource.completePayment(cartIds,addressId,shippingQuoteId,couponId,paymentType,balance,paymentPassword)
                .subscribe(new AppSubscriber<PayCompleted>(view){

                    @Override
                    public void next(PayCompleted payCompleted) {
                        onPayCompleted(payCompleted);
                    }

                    public void onPayCompleted(PayCompleted payCompleted){
                        view.showPayCompleted(payCompleted);;
                    }
                }));
    }

    @Override
    public void loadShipping(String addressId, String cartIds) {
        // Argument order is addressId then cartIds, matching both this method and
        // loadShippingQuote.
        subscriptions.addSubscriptions(dataSource.loadShippingQuote(addressId,cartIds)
                .subscribe(new AppSubscriber<BigShipingw>(view){

                    @Override
                    public void next(BigShipingw shipingwLists) {
                        onShipping(shipingwLists);
                    }

                    public void onShipping(BigShipingw shipingwLists){
                        view.showShipping(shipingwLists);;
                    }
                }));
    }

    @Override
    public void loadPayStatus(String ordersn,String payType,String balance,String paymentPassword) {
        // Pays through payWithBalance; the response is parsed as a User, not a payment record.
        subscriptions.addSubscriptions(dataSource.payWithBalance(ordersn,payType,balance,paymentPassword)
                .subscribe(new AppSubscriber<User>(view){

                    @Override
                    public void next(User user) {
                        onUser(user);
                    }

                    public void onUser(User user){
                        // Only the user's to_pay value reaches the view, converted with
                        // Integer.valueOf and unboxed; for example, a to_pay of 2 becomes
                        // showToPay(2).
                        view.showToPay(Integer.valueOf(user.getTo_pay()));
                    }
                }));
    }

    @Override
    public void loadSignCheck() {
        // The three sign methods use separate endpoints, all parsed as SignCheck: loadSignStatus
        // feeds showSignCheck, loadSignRecord feeds showSignCheckResult and loadSignInfo feeds
        // showSignCheckDetail.
        subscriptions.addSubscriptions(dataSource.loadSignStatus()
                .subscribe(new AppSubscriber<SignCheck>(view){

                    @Override
                    public void next(SignCheck signCheck) {
                        onSignCheck(signCheck);
                    }

                    public void onSignCheck(SignCheck signCheck){
                        view.showSignCheck(signCheck);
                    }
                }));
    }

    @Override
    public void loadSignCheckResult() {
        // Record endpoint; its result goes to showSignCheckResult rather than showSignCheck.
        subscriptions.addSubscriptions(dataSource.loadSignRecord()
                .subscribe(new AppSubscriber<SignCheck>(view){

                    @Override
                    public void next(SignCheck signCheck) {
                        onSignCheckResult(signCheck);
                    }

                    public void onSignCheckResult(SignCheck signCheck){
                        view.showSignCheckResult(signCheck);
                    }
                }));
    }

    @Override
    public void loadSignCheckDetail() {
        // Info endpoint; its result goes to showSignCheckDetail.
        subscriptions.addSubscriptions(dataSource.loadSignInfo()
                .subscribe(new AppSubscriber<SignCheck>(view){

                    @Override
                    public void next(SignCheck signCheck) {
                        onSignCheckDetail(signCheck);
                    }

                    public void onSignCheckDetail(SignCheck signCheck){
                        view.showSignCheckDetail(signCheck);
                    }
                }));
    }

}
