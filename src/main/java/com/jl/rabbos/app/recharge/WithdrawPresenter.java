/*
 * Runs three withdrawal API calls and passes each first result to the attached view: fetchWithDraw
 * to showWithDraw, loadDrawTotal to showDrawTotal, and submitTransfer to initBeforeView. Every
 * subscription goes into the shared DisposableManager, and detachView clears them, nulls the
 * activity and drops the view. attachView must come first, because each callback reads the view
 * field.
 */
package com.jl.rabbos.app.recharge;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.CountDrawTotal;
import com.jl.rabbos.models.remote.recharge.WithDraw;

import javax.inject.Inject;

@PerActivity
public class WithdrawPresenter extends PagedListBase
        implements WithdrawContract.Presenter {

    private Activity activity;

    private DisposableManager subscriptionManager;


    private ApiClient apiService;

    /**
     * Set by attachView and nulled by detachView; results that arrive in between are sent to it.
     */
    private WithdrawContract.View view;


    @Inject
    public WithdrawPresenter(ApiClient client, Activity activity, DisposableManager subscriptionManager) {
        this.apiService = client;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void attachView(WithdrawContract.View v) {
        view = v;
    }


    @Override
    public void detachView() {
        if (subscriptionManager != null) {
            subscriptionManager.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;
    }


    @Override
    public void fetchWithDraw() {
        subscriptionManager.addSubscriptions(apiService.loadWithdrawInfo()
                .subscribe(new AppSubscriber(view) {
                    @Override
                    public void next(Object o) {
                        // The response is cast to WithDraw; any other type throws
                        // ClassCastException here.
                        handleWithDraw((WithDraw) o);
                    }
                }));

    }

    /**
     * Protected so that a subclass can change how the result reaches the view.
     */
    protected void handleWithDraw(WithDraw result) {
        view.showWithDraw(result);
    }

    @Override
    public void submitTransfer(String name, String account, String accountCurrency, String password) {
        subscriptionManager.addSubscriptions(apiService.applyWithdraw(name, account, accountCurrency, password)
                .subscribe(new AppSubscriber(view) {
                    @Override
                    public void next(Object o) {
                        // The returned User is not read; success only tells the view to reset
                        // through initBeforeView.
                        onTransferSuccess((User) o);
                    }
                }));
    }

    protected void onTransferSuccess(User result) {
        view.initBeforeView();
    }

    @Override
    public void loadDrawTotal() {
        subscriptionManager.addSubscriptions(apiService.loadWithdrawTotal()
                .subscribe(new AppSubscriber(view) {
                    @Override
                    public void next(Object o) {
                        handleDrawTotal((CountDrawTotal) o);
                    }
                }));
    }

    private void handleDrawTotal(CountDrawTotal drawTotal) {
        view.showDrawTotal(drawTotal);
    }
}
