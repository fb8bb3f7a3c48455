/*
 * Submits a payment through the ApiClient and tells the attached view when the server answers. pay
 * expects attachView to have been called first, because the subscriber reads the presenter's view
 * field when the result arrives. detachView clears every tracked subscription and drops the view
 * and activity references.
 */
package com.jl.rabbos.wxapi;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;

import javax.inject.Inject;

@PerActivity
public class WXPayPresenter extends PagedListBase implements PayContract.Presenter {

    private PayContract.View view;
    private ApiClient repository;
    private Activity activity;
    private DisposableManager subscriptions;

    @Inject
    public WXPayPresenter(ApiClient repository, Activity activity, DisposableManager subscriptions) {
        this.repository = repository;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void attachView(PayContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;
    }

    @Override
    public void pay(String wxTradeNo, String tradeType) {
        subscriptions.addSubscriptions(
                repository.submitPayment(wxTradeNo, tradeType).subscribe(new AppSubscriber(view) {
                    @Override
                    public void next(Object o) {
                        // The emitted item is cast to User, but its contents are never used;
                        // receiving it is only the trigger for onPaySuccess.
                        onUserLoaded((User) o);
                    }

                    public void onUserLoaded(User user) {
                        // Reads the presenter's current view field rather than the view handed to
                        // AppSubscriber, so a result arriving after detachView meets a null view.
                        WXPayPresenter.this.view.onPaySuccess();
                    }
                })
        );
    }
}
