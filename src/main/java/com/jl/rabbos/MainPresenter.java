/*
 * Loads the current user and the money options for the main screen and passes each result to the
 * attached view. Subscriptions are added to the shared DisposableManager and cleared in
 * detachView, so attachView must come before either load call and detachView ends that cycle.
 */
package com.jl.rabbos;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.Money;
import com.jl.rabbos.models.remote.User;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MainPresenter extends PagedListBase implements MainContract.Presenter {

    private ApiClient apiService;
    private Activity activity;
    private DisposableManager subscriptionManager;
    private MainContract.View view;

    @Inject
    public MainPresenter(
            ApiClient apiService,
            Activity activity,
            DisposableManager subscriptionManager) {
        this.apiService = apiService;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
    }


    @Override
    public void attachView(MainContract.View view) {
        this.view = view;
    }

    @Override public void detachView() {
        if (subscriptionManager != null) {
            subscriptionManager.clearSubscriptions();
        }
        if (activity != null) activity = null;
        view = null;
    }

    @Override
    public void loadUser() {
        // The AppSubscriber is given the view held at subscribe time, but next reads the view
        // field when the result arrives, so the view must still be attached at that point.
        subscriptionManager.addSubscriptions(apiService.loadCurrentUser()
                   .subscribe(new AppSubscriber<User>(view) {
                       @Override
                       public void next(User user) {
                           MainPresenter.this.view.showUser(user);
                       }
                   }));
    }

    @Override
    public void loadMoneyList() {
        subscriptionManager.addSubscriptions(apiService.loadMoneyOptions()
                         .subscribe(new AppSubscriber<CommList<List<Money>>>(view) {
                             @Override
                             public void next(CommList<List<Money>> listCommList) {
                                 // Only the list inside the CommList wrapper reaches the view; any
                                 // other data the wrapper carries is dropped here.
                                 MainPresenter.this.view.showMoneyList(listCommList.getList());
                             }
                         }));
    }
}
