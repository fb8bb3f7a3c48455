/*
 * Runs the packet-detail requests through ApiClient, passes each result to the attached view, and
 * registers every subscription with a DisposableManager. attachView must come before any load,
 * because each AppSubscriber is built from the view field at the moment of the call. detachView
 * clears the subscriptions and drops the view and activity references.
 */
package com.jl.rabbos.app.account.order;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.order.OrderDetail;
import com.jl.rabbos.models.remote.message.LogistDetail;

import javax.inject.Inject;

@PerActivity
public class PacketDetailPresenter extends PagedListBase implements PacketDetailContract.Presenter {
    private PacketDetailContract.View view;
    private ApiClient apiService;
    private Activity activity;
    private DisposableManager subscriptions;

    @Inject
    public PacketDetailPresenter(ApiClient apiService, Activity activity, DisposableManager subscriptions) {
        this.apiService = apiService;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void attachView(PacketDetailContract.View view) {
        // This only stores the view; no request is started here.
        this.view= view;
    }

    @Override
    public void detachView() {
        // The subscriptions are cleared before the view is nulled, and the activity reference is
        // dropped as well.
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        this.view = null;
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // next reads the view field when the result arrives, not the view handed to AppSubscriber,
        // so it uses whatever view is attached at that moment.
        subscriptions.add(apiService.loadOrderDetail(orderId)
                .subscribe(new AppSubscriber<OrderDetail>(view) {
                    @Override
                    public void next(OrderDetail orderDetail) {
                        PacketDetailPresenter.this.view.showOrderDetail(orderDetail);
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderId, String sign) {
        // Cancellation goes through signBalancePayment with the order's balance sign, and the
        // returned User is ignored because success alone triggers onCancelSuccess.
        subscriptions.add(apiService.signBalancePayment(orderId, sign)
                .subscribe(new AppSubscriber<User>(view) {
                    @Override
                    public void next(User user) {
                        PacketDetailPresenter.this.view.onCancelSuccess();
                    }
                }));
    }

    @Override
    public void loadLogistDetail(String pgId, String pgCode) {
        // pgCode is passed through unchanged, including null.
        subscriptions.add(apiService.loadLogistDetail(pgId, pgCode)
                .subscribe(new AppSubscriber<LogistDetail>(view) {
                    @Override
                    public void next(LogistDetail logistDetail) {
                        PacketDetailPresenter.this.view.showLogistDetail(logistDetail);
                    }
                }));
    }
}
