/*
 * Declares the payment screen's contract. PayPresenter covers requests for pay methods, password
 * checks, payment submission, pay URL, payment result, sign-check and user data, and PayView has
 * the callbacks that receive them. PayPresenterImpl answers each of the seven requests, on
 * success, through one of the seven callbacks.
 */
package com.jl.rabbos.app.account.order.fragment;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.PayMethodAll;
import com.jl.rabbos.models.remote.account.order.PayUrl;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.result.ResultBean;

public interface PayContract {
    interface PayView extends ErrorView {
        void showPayMethods(PayMethodAll bean);

        void showPayUrl(PayUrl response);

        void onPayResult(ResultBean response);

        void showPaymentResult(PayCompleted completed);

        void showOrderSign(SignCheck check);

        void onSubmitResult(ResultBean response);

        /**
         * Carries no data; the loaded user object is not passed to the view.
         */
        void onUserLoaded();
    }

    interface PayPresenter extends Presenter<PayView> {
        void loadPayMethods(String orderSn);

        void loadUserInfo(String token, String code);

        void verifyPayPassword(String payPass, String smsCode, String orderSn);

        /**
         * Both payPass and passWord are sent; PayPresenterImpl forwards all six values in this
         * order.
         */
        void submitPayment(String orderSn, String cardId, String cardName, String payWay, String payPass, String passWord);

        void loadPayCompleted(String discount);

        /**
         * All six values are strings and are forwarded unchanged, coupon included.
         */
        void loadPayUrl(String orderSn, String payType, String payWay, String coupon, String passWord, String smsCode);

        void loadSignCheck(String signId);
    }
}
