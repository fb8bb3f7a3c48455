/*
 * Loads the launch advert for WelcomeActivity. attachView stores the view, and requestAdvert
 * subscribes to ApiClient.loadAdvertisement with the requested size and passes each result to
 * view.showAdvert. detachView clears the subscriptions and drops the view and activity references.
 * attachView must come first, since the subscriber is built with the current view.
 */
package com.jl.rabbos.app.splash;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.home.BigAdver;

import javax.inject.Inject;

@PerActivity
public class WelcomePresenter extends PagedListBase implements  WelcomeContract.Presenter {

    private WelcomeContract.View view;
    private ApiClient dataManager;
    private DisposableManager rxDisposable;
    private Activity activity;

    @Inject
    public WelcomePresenter(ApiClient dataManager, Activity activity, DisposableManager rxDisposable) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.rxDisposable = rxDisposable;
    }

    @Override
    public void attachView(WelcomeContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared before view is nulled, because onAdvertLoaded calls view
        // without a null check.
        if (rxDisposable != null) rxDisposable.clearSubscriptions();
        if (activity != null) activity = null;
        view = null;
    }

    @Override
    public void requestAdvert(String width,String height) {
        // Width and height pass through as strings, for example "1080" and "1920". The
        // subscription is kept in rxDisposable so that detachView can clear it.
        rxDisposable.addSubscriptions(  dataManager.loadAdvertisement(width,height)
                .subscribe(new AppSubscriber<BigAdver>(view) {

                    @Override
                    public void next(BigAdver obj) {
                        onAdvertLoaded(obj);
                    }

                    private void onAdvertLoaded(BigAdver obj) {
                        view.showAdvert(obj);
                    }
                }));
    }
}
