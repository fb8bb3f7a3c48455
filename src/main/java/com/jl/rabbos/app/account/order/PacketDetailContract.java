/*
 * Pairs the packet-detail presenter with its view. The presenter starts the order, cancel and
 * tracking requests, and the view receives each result through its matching callback.
 */
package com.jl.rabbos.app.account.order;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.account.order.OrderDetail;
import com.jl.rabbos.models.remote.message.LogistDetail;

public interface PacketDetailContract {
    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void loadOrderDetail(String orderId);

        void cancelOrder(String orderId, String sign);

        /**
         * PacketDetailActivity calls this with a null pgCode.
         */
        void loadLogistDetail(String pgId, String pgCode);
    }

    interface View extends ErrorView {
        void showOrderDetail(OrderDetail orderDetail);

        void onCancelSuccess();

        void showLogistDetail(LogistDetail logistDetail);
    }
}
