/*
 * Pairs each request an order-screen presenter can make with the view callback that receives its
 * result, which OrderListPresenter wires as loadOrderList to showOrderList, loadPacketList to
 * showPacketList, loadOrderDetail to showOrders and cancelOrder to onCancelOrderResult.
 */
package com.jl.rabbos.app.account.order.fragment;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.account.order.BigOrder;
import com.jl.rabbos.models.remote.account.order.OrderStatus;
import com.jl.rabbos.models.remote.account.order.PacketStatus;
import com.jl.rabbos.models.result.ResultBean;

import java.util.List;

public interface OrderContract {
    interface OrderView extends ErrorView {
        void showOrderList(List<OrderStatus> bean);

        void showPacketList(List<PacketStatus> bean);

        void showOrders(BigOrder order);

        void onCancelOrderResult(ResultBean bean);
    }

    interface OrderPresenter extends Presenter<OrderView> {
        void loadOrderList();

        void loadPacketList(String status);

        /**
         * page is a page number passed as text, for example "1" for the first page.
         */
        void loadOrderDetail(String status, String page);

        void cancelOrder(String jiesuanId, String PayPass);
    }
}
