/*
 * Presenter that loads the country list from ApiClient and passes it to the attached view.
 * attachView must come before loadCountries, since results are delivered through the view field.
 * detachView clears every subscription held by the DisposableManager and drops the view and
 * activity references.
 */
package com.jl.rabbos.app.login;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.login.CategroyCountry;

import java.util.List;

import javax.inject.Inject;

public class ChoseCountryPresenter extends PagedListBase implements ChoseCountryContract.Presenter {

    private ChoseCountryContract.View view;
    private ApiClient apiService;
    private Activity activity;
    private DisposableManager rxSubscription;

    @Inject
    public ChoseCountryPresenter(ApiClient apiService, Activity activity, DisposableManager rxSubscription) {
        this.apiService = apiService;
        this.activity = activity;
        this.rxSubscription = rxSubscription;
    }

    @Override
    public void attachView(ChoseCountryContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (rxSubscription != null) {
            rxSubscription.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        this.view = null;
    }

    @Override
    public void loadCountries() {
        // The subscription is registered with rxSubscription so detachView can cancel it;
        // AppSubscriber receives the view as it is at call time.
        rxSubscription.addSubscriptions(apiService.loadCountries().subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object o) {
                // The payload arrives as Object and is cast unchecked to a list of
                // CategroyCountry.
                onCountriesLoaded((List<CategroyCountry>) o);
            }

            public void onCountriesLoaded(List<CategroyCountry> countries) {
                // Reads the presenter's current view field at delivery time, not the view that was
                // handed to AppSubscriber.
                ChoseCountryPresenter.this.view.showCountries(countries);
            }
        }));
    }
}
