/*
 * Runs the account screen's network calls and hands their results to the attached view. Each
 * public action subscribes to one ApiClient call through an AppSubscriber built around the view,
 * and registers that subscription with the shared DisposableManager. attachView must come before
 * any action, because each success callback calls the view. detachView clears every registered
 * subscription and drops the view and activity references. The Activity and DisposableManager come
 * in through the injected constructor.
 */
package com.jl.rabbos.app.account;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.Account;
import com.jl.rabbos.models.remote.account.AccountPublic;
import com.jl.rabbos.models.result.ResultBean;

import java.io.File;

import javax.inject.Inject;

/**
 * 个人中心
 */
@PerActivity
public class AccountPresenter extends PagedListBase implements AccountContract.AccountPresenter {

    /**
     * Network source for every action below; each method subscribes to exactly one of its calls.
     */
    private ApiClient api;

    private AccountContract.AccountView view;

    private Activity activity;

    private DisposableManager subscriptionManager;

    @Inject
    public AccountPresenter(ApiClient api, Activity activity, DisposableManager subscriptionManager) {
        this.api = api;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * Clears subscriptions before nulling the view, so that pending calls are released through the
     * manager rather than left to call back into a detached screen.
     */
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

    /**
     * The success callbacks read this field when they fire, not when they subscribe, so the view
     * attached at that moment receives the result.
     */
    @Override
    public void attachView(AccountContract.AccountView view) {
        this.view = view;
    }

    /**
     * The nickname goes through linkAccessToken; the returned User is ignored and the view is only
     * asked to refresh.
     */
    @Override
    public void saveNickName(String nickName) {
        subscriptionManager.addSubscriptions(api.linkAccessToken(nickName).subscribe(new AppSubscriber<User>(view) {
            @Override
            public void next(User user) {
                handleUser(user);
            }

            public void handleUser(User user){
                view.refresh();
            }
        }));
    }

    @Override
    public void loadAccount() {
        // On success the whole Account object goes straight to the view.
        subscriptionManager.addSubscriptions(api.loadAccount().subscribe(new AppSubscriber<Account>(view) {
            @Override
            public void next(Account account) {
                handleAccount(account);
            }

            public void handleAccount(Account account){
                view.showAccount(account);
            }
        }));
    }

    @Override
    public void loadAccountPublic() {
        // Same flow as the account load, but for the public account data.
        subscriptionManager.addSubscriptions(api.loadAccountPublic().subscribe(new AppSubscriber<AccountPublic>(view) {
            @Override
            public void next(AccountPublic accountPublic) {
                handleAccountPublic(accountPublic);
            };

            public void handleAccountPublic(AccountPublic accountPublic){
                view.showAccountPublic(accountPublic);
            }
        }));
    }

    @Override
    public void uploadAvatar(File file) {
        // The response arrives wrapped in a ResultBean, so the view gets the unwrapped User from
        // getData().
        subscriptionManager.addSubscriptions(api.uploadAvatar(file).subscribe(new AppSubscriber<ResultBean<User>>(view) {
            @Override
            public void next(ResultBean<User> userResultBean) {
                handleBean(userResultBean);
            }

            public void handleBean(ResultBean<User> bean){
                view.showUser(bean.getData());
            }
        }));
    }

}
