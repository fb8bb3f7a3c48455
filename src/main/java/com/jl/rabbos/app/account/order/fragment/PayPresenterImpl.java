/*
 * Runs the payment screen's network requests and hands each success to the attached PayView. Every
 * request method subscribes to one ApiClient call with an AppSubscriber built on the current view,
 * and registers that subscription with the DisposableManager. In next, it casts the response to
 * the expected type before calling a single view method. attachView has to come before any
 * request, and detachView clears the manager's subscriptions and drops the view and activity
 * references.
 */
package com.jl.rabbos.app.account.order.fragment;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.PayMethodAll;
import com.jl.rabbos.models.remote.account.order.PayUrl;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.result.ResultBean;

import javax.inject.Inject;

/**
 * Dagger scope annotation: within a component of this scope, everything injected from it shares
 * the same presenter.
 */
@PerActivity
public class PayPresenterImpl extends PagedListBase implements PayContract.PayPresenter {
    private PayContract.PayView view;
    private ApiClient apiService;
    private Activity activity;
    private DisposableManager subscriptions;

    @Inject
    public PayPresenterImpl(ApiClient client, Activity activity, DisposableManager subscriptions) {
        this.apiService = client;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void attachView(PayContract.PayView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Calls clearSubscriptions on the manager that holds every request this presenter started.
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;
    }

    @Override
    public void verifyPayPassword(String payPass, String smsCode, String orderSn) {
        // The password check goes through confirmOrderProduct, whose ResultBean reaches
        // onPayResult.
        subscriptions.addSubscriptions(apiService.confirmOrderProduct(payPass, smsCode, orderSn).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchPayResult((ResultBean) o);
            }

            void dispatchPayResult(ResultBean bean) {
                view.onPayResult(bean);
            }
        }));
    }

    @Override
    public void submitPayment(String orderSn, String cardId, String cardName, String payWay, String payPass, String passWord) {
        // Payment submission is served by submitProductRating, with the six arguments in the same
        // order; the result reaches onSubmitResult.
        subscriptions.addSubscriptions(apiService.submitProductRating(orderSn, cardId, cardName, payWay, payPass, passWord).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchSubmitResult((ResultBean) o);
            }

            void dispatchSubmitResult(ResultBean bean) {
                view.onSubmitResult(bean);
            }
        }));
    }

    @Override
    public void loadPayUrl(String orderSn, String payType, String payWay, String coupon, String passWord, String smsCode) {
        // createPayUrl receives the arguments in declaration order, and the PayUrl result goes to
        // showPayUrl.
        subscriptions.addSubscriptions(apiService.createPayUrl(orderSn, payType, payWay, coupon, passWord, smsCode).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchPayUrl((PayUrl) o);
            }

            void dispatchPayUrl(PayUrl bean) {
                view.showPayUrl(bean);
            }
        }));
    }

    @Override
    public void loadPayMethods(String orderNo) {
        // The order number is sent as is; a PayMethodAll reply reaches showPayMethods.
        subscriptions.addSubscriptions(apiService.loadPayMethods(orderNo).subscribe(new AppSubscriber(view) {
                    @Override
                    public void next(Object o) {
                        dispatchPayMethods((PayMethodAll) o);
                    }

                    void dispatchPayMethods(PayMethodAll bean) {
                        view.showPayMethods(bean);
                    }
                })
        );
    }

    @Override
    public void loadUserInfo(String token, String code) {
        // token and code go to addOrderNote; a reply that is not a User makes the cast in next
        // throw.
        subscriptions.addSubscriptions(apiService.addOrderNote(token, code).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchUserInfo((User) o);
            }

            // The User is only checked by the cast; the view just learns that loading finished.
            void dispatchUserInfo(User user) {
                view.onUserLoaded();
            }
        }));

    }

    @Override
    public void loadPayCompleted(String code) {
        // The argument is sent to loadPaymentResult, and the PayCompleted reply is shown through
        // showPaymentResult.
        subscriptions.addSubscriptions(apiService.loadPaymentResult(code).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchPayCompleted((PayCompleted) o);
            }

            void dispatchPayCompleted(PayCompleted bean) {
                view.showPaymentResult(bean);
            }
        }));
    }

    @Override
    public void loadSignCheck(String code) {
        // code is sent to loadSignByOrder; the result goes to showOrderSign.
        subscriptions.addSubscriptions(apiService.loadSignByOrder(code).subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                dispatchSignCheck((SignCheck) o);
            }

            void dispatchSignCheck(SignCheck bean) {
                view.showOrderSign(bean);
            }
        }));
    }
}
