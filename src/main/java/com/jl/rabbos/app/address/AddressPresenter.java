/*
 * Runs the address requests for a screen and passes the results to the attached view. Each method
 * subscribes to an ApiClient observable with an AppSubscriber built around the current view and
 * registers the subscription with the DisposableManager. On success it casts the data and calls
 * the matching view callback. attachView must come before any request. detachView clears every
 * held subscription and drops the activity and view references, so a later request would be built
 * with a null view.
 */
package com.jl.rabbos.app.address;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.address.Address;
import com.jl.rabbos.models.remote.address.Province;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AddressPresenter implements AddressContract.AddressPresenterContract {

    private ApiClient mApi;
    private Activity mActivity;
    private DisposableManager mSubscriptions;
    /**
     * Set by attachView. It is read both when a subscriber is built and when its success callback
     * runs, and it is null after detachView.
     */
    private AddressContract.AddressView mView;

    @Inject
    public AddressPresenter(ApiClient api, Activity activity, DisposableManager subscriptions) {

        mApi = api;
        mActivity = activity;
        mSubscriptions = subscriptions;
    }

    @Override
    public void detachView() {
        if (mSubscriptions != null) {
            mSubscriptions.clearSubscriptions();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;
    }

    @Override
    public void attachView(AddressContract.AddressView view) {
        mView = view;
    }

    @Override
    public void loadAddresses(String action) {
        mSubscriptions.addSubscriptions(mApi.loadAddresses(action)
                .subscribe(new AppSubscriber(mView) {
                    @Override
                    public void next(Object data) {
                        // The response is cast to a CommList wrapping the address list, and only
                        // that inner list goes to the view.
                        onAddressesLoaded((CommList<List<Address>>) data);
                    }

                    public void onAddressesLoaded(CommList<List<Address>> result) {
                        mView.showAddresses(result.getList());
                    }
                }));
    }

    @Override
    public void saveAddress(String action, String country_id, String region_id, String city, String address, String firstname, String lastname, String postcode, int is_default) {
        mSubscriptions.addSubscriptions(mApi.addAddress(action, country_id, region_id, city, address, firstname, lastname, postcode, is_default)
                .subscribe(new AppSubscriber(mView) {
                    @Override
                    public void next(Object data) {
                        onUserSaved((User) data);
                    }

                    public void onUserSaved(User data) {
                        mView.onUserSaved(data);
                    }
                }));
    }

    @Override
    public void updateAddress(String action, String address_id, String country_id, String region_id, String city, String address, String firstname, String lastname, String postcode, String telephone, int is_default) {
        // Also serves the list screen's default toggle, which passes empty strings for every field
        // except action, id and is_default. Success reports through onUserSaved, the same as a
        // save.
        mSubscriptions.addSubscriptions(mApi.updateAddress(action, address_id, country_id, region_id, city, address, firstname, lastname, postcode, telephone, is_default)
                .subscribe(new AppSubscriber(mView) {
                    @Override
                    public void next(Object data) {
                        onUserSaved((User) data);
                    }

                    public void onUserSaved(User data) {
                        mView.onUserSaved(data);
                    }
                }));
    }

    @Override
    public void deleteAddress(String addressId) {
        // Success casts the response to User but otherwise ignores it and only calls
        // onAddressDeleted.
        mSubscriptions.addSubscriptions(mApi.loadAddressDetail(addressId)
                .subscribe(new AppSubscriber(mView) {
                    @Override
                    public void next(Object data) {
                        onDeleteDone((User) data);
                    }

                    public void onDeleteDone(User data) {
                        mView.onAddressDeleted();
                    }
                }));
    }

    @Override
    public void loadProvinces(String id) {
        mSubscriptions.addSubscriptions(mApi.loadProvinces(id)
                .subscribe(new AppSubscriber(mView) {
                    @Override
                    public void next(Object data) {
                        // As with loadAddresses, only the wrapped list reaches the view.
                        onProvincesLoaded((CommList<List<Province>>) data);
                    }

                    public void onProvincesLoaded(CommList<List<Province>> result) {
                        mView.showProvinces(result.getList());
                    }
                }));
    }
}
