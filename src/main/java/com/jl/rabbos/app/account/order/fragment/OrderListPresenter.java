/*
 * Runs the order screens' network requests and passes each result to the attached OrderView. Every
 * request method subscribes to one ApiClient call with an AppSubscriber built on the current view,
 * and adds that subscription to the shared DisposableManager. In next, it casts the response to
 * the expected type before calling the matching view method. attachView must come before any
 * request, and detachView asks the manager to clear its subscriptions and drops the view and
 * activity references.
 */
package com.jl.rabbos.app.account.order.fragment;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.account.order.BigOrder;
import com.jl.rabbos.models.remote.account.order.OrderStatus;
import com.jl.rabbos.models.remote.account.order.PacketStatus;
import com.jl.rabbos.models.result.ResultBean;

import java.util.List;

import javax.inject.Inject;

public class OrderListPresenter extends PagedListBase implements OrderContract.OrderPresenter {
    /**
     * Set by attachView and nulled by detachView; request callbacks use it to deliver results.
     */
    private OrderContract.OrderView view;
    private ApiClient apiService;
    private Activity activity;
    /**
     * Collects the subscription of every request so that detachView can clear them together.
     */
    private DisposableManager subscriptions;

    @Inject
    public OrderListPresenter(ApiClient client, Activity activity, DisposableManager subscriptions) {
        this.apiService = client;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void attachView(OrderContract.OrderView view) {
        this.view = view;
    }

    @Override
    public void loadPacketList(String status) {
        subscriptions.addSubscriptions(apiService.loadPacketsByStatus(status).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                // The response arrives as Object; a body that is not a CommList makes this cast
                // throw ClassCastException.
                dispatchPacketList((CommList<List<PacketStatus>>) o);

            }

            void dispatchPacketList(CommList<List<PacketStatus>> bean) {
                // Only the list inside the CommList wrapper is passed on.
                view.showPacketList(bean.getList());
            }
        }));
    }

    @Override
    public void loadOrderDetail(String status, String page) {
        subscriptions.addSubscriptions(apiService.loadOrders(status, page).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                // The whole BigOrder goes to the view, which reads the order list and its size
                // itself.
                dispatchOrders((BigOrder) o);
            }

            void dispatchOrders(BigOrder bean) {
                view.showOrders(bean);
            }
        }));
    }

    @Override
    public void loadOrderList() {
        subscriptions.addSubscriptions(apiService.loadOrderStatuses().subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchOrderStatuses((CommList<List<OrderStatus>>) o);

            }

            void dispatchOrderStatuses(CommList<List<OrderStatus>> bean) {
                view.showOrderList(bean.getList());
            }
        }));
    }

    @Override
    public void cancelOrder(String jiesuanId, String PayPass) {
        // cancelOrder is served by requestSettlement, with jiesuanId and PayPass passed through
        // unchanged.
        subscriptions.addSubscriptions(apiService.requestSettlement(jiesuanId, PayPass).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchCancelResult((ResultBean) o);
            }

            void dispatchCancelResult(ResultBean bean) {
                view.onCancelOrderResult(bean);
            }
        }));
    }

    @Override
    public void detachView() {
        if (subscriptions != null) {
            // Calls clearSubscriptions on the manager that holds every request this presenter
            // started.
            subscriptions.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;
    }

}
