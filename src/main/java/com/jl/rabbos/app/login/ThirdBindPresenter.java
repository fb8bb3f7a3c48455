/*
 * Drives the third-party login screen: each request goes through ApiClient, its subscription is
 * kept in the DisposableManager, and its result is routed to the attached view. attachView must
 * come before any request, because the subscribers are built with the current view and their
 * callbacks call it directly. detachView cancels the pending subscriptions and drops the view and
 * activity references.
 */
package com.jl.rabbos.app.login;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.ApiSubscriber;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.result.ApiBean;
import com.jl.rabbos.models.result.ResultBean;

import javax.inject.Inject;

@PerActivity
public class ThirdBindPresenter extends PagedListBase implements ThirdBindContract.Presenter {
    private ApiClient accountApi;
    private ThirdBindContract.View view;
    private DisposableManager subscriptions;
    private Activity activity;

    @Inject
    public ThirdBindPresenter(ApiClient accountApi, Activity activity, DisposableManager subscriptions) {
        this.accountApi = accountApi;
        this.activity = activity;
        this.subscriptions = subscriptions;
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
    public void attachView(ThirdBindContract.View view) {
        this.view = view;
    }

    @Override
    public void checkAccount(String account) {
        subscriptions.addSubscriptions(accountApi.sendPayload(account)
                .subscribe(new ApiSubscriber(view) {

                    public void handleResult(ResultBean resultBean) {
                        view.onRequestStart();
                    }

                    @Override
                    public void next(ApiBean apiBean) {
                        handleResult((ResultBean) apiBean);
                    }
                }));
    }

    @Override
    public void verifyCredentials(String thirdPartyUid, String thirdPartyType) {
        subscriptions.addSubscriptions(accountApi.thirdPartyLogin(thirdPartyUid, thirdPartyType)
                .subscribe(new AppSubscriber(view) {
                    @Override
                    public void next(Object o) {
                        handleLogin((ResultBean<User>) o);
                    }

                    // The status string is parsed to an int for the 402 check and compared as text
                    // for 200. For example, "402" ends in view.onRequestEnd, "200" hands the User
                    // payload to onLoginSuccess, and another number such as "500" reaches neither
                    // branch, so the view is not told.
                    public void handleLogin(ResultBean<User> obj) {
                        int status = Integer.valueOf(obj.getStatus());
                        if (status == 402) { // 未绑定，需绑定
                            view.onRequestEnd();
                        } else if ("200".equals(obj.getStatus())){
                            view.onLoginSuccess(obj.getData());
                        }
                    }
                }));

    }

    @Override
    public void bindAccount(String phone, String code, String password) {
        subscriptions.addSubscriptions(accountApi.bindEmailAccount(phone, code, password)
                .subscribe(new AppSubscriber(view) {
                    @Override
                    public void next(Object o) {
                        handleUser((User) o);
                    }

                    public void handleUser(User user) {
                        view.onBindSuccess(user);
                    }
        }));
    }
}
