/*
 * Each LoginContract request becomes one ApiClient call. Its subscription is recorded in the
 * injected DisposableManager, and a User result triggers one fixed callback on the attached view.
 * attachView must run before any request: the subscriber is built with the view current at call
 * time, and the callback reads the view field when the result arrives. detachView clears the
 * recorded subscriptions, drops the activity and then the view.
 */
package com.jl.rabbos.app.login.fragment;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;

import javax.inject.Inject;

/**
 * Runs the account requests and reports each result to the attached view through the matching
 * View callback.
 */
public class LoginPresenter extends PagedListBase implements LoginContract.Presenter {

    /**
     * Set only by attachView and cleared by detachView.
     */
    private LoginContract.View view;

    private ApiClient api;
    private Activity activity;
    /**
     * Every request adds its subscription here, and detachView calls clearSubscriptions on it.
     */
    private DisposableManager subscriptionManager;

    /**
     * The three dependencies are stored as given, with no null checks.
     */
    @Inject
    public LoginPresenter(ApiClient api, Activity activity, DisposableManager subscriptionManager) {
        this.api = api;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void attachView(LoginContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared before view is set to null.
        if (subscriptionManager != null) {
            subscriptionManager.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;
    }


    @Override
    public void register(String phoneCode, String phone, String password, String code,String thirdPart,String sex) {
        subscriptionManager.addSubscriptions(
                api.registerUser(phoneCode,phone,password,code,thirdPart,sex)
                        .subscribe(new AppSubscriber<User>(view) {
                            @Override
                            public void next(User value) {
                                // Only register and login pass the returned User on. The User here
                                // carries the access token and user id that EmailRegistFragment
                                // saves.
                                view.onRegisterSuccess(value);
                            }
                        })
        );
    }

    @Override
    public void login(String phoneCode, String phone, String code) {
        subscriptionManager.addSubscriptions(
                api.loginWithPassword(phoneCode,phone,code)
                        .subscribe(new AppSubscriber<User>(view) {
                            @Override
                            public void next(User value) {
                                view.onPasswordLoginSuccess(value);
                            }
                        })
        );
    }

    @Override
    public void verifyAccount(String areaCode, String phone,String code) {
        // verifyAccount calls api.changePassword and reports onVerifySuccess, dropping the User
        // value.
        subscriptionManager.addSubscriptions(
                api.changePassword(areaCode,phone,code)
                        .subscribe(new AppSubscriber<User>(view) {
                            @Override
                            public void next(User value) {
                                view.onVerifySuccess();
                            }
                        })
        );
    }

    @Override
    public void sendCode(String areaCode) {
        // The single argument, named areaCode, is passed to api.fetchUserByEmail. Success is
        // reported as onCodeSent, and the User is ignored.
        subscriptionManager.addSubscriptions(
                api.fetchUserByEmail(areaCode)
                        .subscribe(new AppSubscriber<User>(view) {
                            @Override
                            public void next(User value) {
                                view.onCodeSent();
                            }
                        })
        );
    }

    @Override
    public void verifyCode(String areaCode, String phone, String code, String newPass) {
        // Calls api.resetPassword with all four arguments in the same order and reports
        // onCodeVerified, ignoring the User.
        subscriptionManager.addSubscriptions(
                api.resetPassword(areaCode, phone, code, newPass)
                        .subscribe(new AppSubscriber<User>(view) {
                            @Override
                            public void next(User value) {
                                view.onCodeVerified();
                            }
                        })
        );
    }

}
