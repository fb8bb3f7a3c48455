/*
 * Declares the order-confirm contract: a Presenter with nine request methods and a View with nine
 * show methods that receive their results. Every Presenter method returns void, so results reach
 * the caller only through the View, never as return values. The View is also an ErrorView, and the
 * presenter passes it to each request's subscriber.
 */
package com.jl.rabbos.app.shopcar.confirm;

import com.jl.rabbos.models.remote.account.Banlance;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.cart.BigShipingw;
import com.jl.rabbos.models.remote.cart.Coupons;
import com.jl.rabbos.models.remote.mall.CounpousDetail;

/**
 * Each Presenter load call reports through one matching View method, for example completePayment
 * to showPayCompleted and loadPayStatus to showToPay.
 */
public interface  OrderConfirmContract {

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {

        void loadBalance();

        /**
         * All seven arguments are strings and are passed to the API call unchanged; nothing in the
         * contract says which may be empty.
         */
        void completePayment(String cartIds,String addressId,String shippingQuoteId,String couponId,String paymentType,String balance,String paymentPassword);

        void loadShipping(String addressId,String cartIds);

        /**
         * Pays an existing order identified by its order number, using a payment type, a balance
         * amount and the payment password.
         */
        void loadPayStatus(String ordersn,String payType,String balance,String paymentPassword);

        void loadSignCheck();

        void loadCouponDetail(String code);

        void redeemCoupon(String code);

        void loadSignCheckResult();

        void loadSignCheckDetail();

    }



    interface View extends com.jl.rabbos.common.structure.mvp.ErrorView {

        void showCouponDetail(CounpousDetail detail);

        void showCoupons(Coupons coupons);

        void showBalance(Banlance banlance);

        void showSignCheckResult(SignCheck signCheck);

        void showSignCheckDetail(SignCheck signCheck);

        void showPayCompleted(PayCompleted payCompleted);

        void showShipping(BigShipingw shipingwLists);

        /**
         * Receives an int converted from the to_pay value of the user that the balance payment
         * returns, not an order object.
         */
        void showToPay(int main_order_id);

        void showSignCheck(SignCheck signCheck);
    }
}
