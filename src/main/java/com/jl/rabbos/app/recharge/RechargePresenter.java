/*
 * Runs the recharge requests. Each method subscribes to an ApiClient call and registers the
 * subscription with the DisposableManager, and a successful result is passed to the matching show
 * method on the view. attachView must come before any request, because the subscriber captures the
 * view when it is created. detachView cancels all registered subscriptions and drops the view and
 * activity references.
 */
package com.jl.rabbos.app.recharge;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.recharge.Alipay;
import com.jl.rabbos.models.remote.recharge.Recharge;
import com.jl.rabbos.models.remote.recharge.Weixin;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class RechargePresenter extends PagedListBase implements RechargeContract.RechargeContractPresenter {

    private ApiClient api;
    private Activity activity;
    private DisposableManager disposables;
    private RechargeContract.RechargeContractView view;

    @Inject
    public RechargePresenter(ApiClient api, Activity activity, DisposableManager disposables) {
        this.api = api;
        this.activity = activity;
        this.disposables = disposables;
    }

    @Override
    public void detachView() {

        // Clears the pending requests before the view is dropped, so their callbacks are cancelled
        // instead of calling a null view.
        if(disposables != null)
            disposables.clearSubscriptions();

        if(activity != null){
            // Releases the Activity so the presenter does not keep it in memory after detach.
            this.activity = null;
        }

        view = null;
    }

    @Override
    public void attachView(RechargeContract.RechargeContractView view) {
        // Store the view before any request method runs, because each AppSubscriber is built with
        // the view current at subscription time.
        this.view = view;
    }

    /**
     * 加载充值选项
     * */
    @Override
    public void loadRecharges() {
        disposables.addSubscriptions(
                api.loadRechargeOptions()
                        .subscribe(new AppSubscriber<CommList<List<Recharge>>>(view) {
                                @Override
                                public void next(CommList<List<Recharge>> rechanges) {
                                    onRechargesLoaded(rechanges);
                                }

                            public void onRechargesLoaded(CommList<List<Recharge>> rechanges){
                                view.showRecharges(rechanges);
                            }

                        })
        );
    }

    /**
     * 微信支付
     * */
    @Override
    public void requestWeixinPay(String journal_number,String price) {
        disposables.addSubscriptions(
                api.createWeixinPay(journal_number,price)
                        .subscribe(new AppSubscriber<Weixin>(view) {
                            @Override
                            public void next(Weixin weixin) {
                                onWeixinLoaded(weixin);
                            }

                            public void onWeixinLoaded(Weixin weixin){
                                view.showWeixin(weixin);
                            }
                        })
        );
    }

    /**
     * 支付宝支付
     * */
    @Override
    public void requestAlipayPay(String journal_number,String price) {
        disposables.addSubscriptions(
                api.createAlipayPay(journal_number,price)
                        .subscribe(new AppSubscriber<Alipay>(view) {
                            @Override
                            public void next(Alipay alipay) {
                                onAlipayLoaded(alipay);
                            }

                            public void onAlipayLoaded(Alipay alipay){
                                view.showAlipay(alipay);
                            }
                        })
        );
    }



}
