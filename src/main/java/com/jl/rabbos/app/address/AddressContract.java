/*
 * Declares both sides of the address screens' presenter pattern. One side is the view callbacks a
 * presenter invokes with loaded addresses, provinces, saved users and delete results. The other is
 * the requests a screen issues to the presenter, which needs a view attached before it issues any
 * of them.
 */
package com.jl.rabbos.app.address;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.address.Address;
import com.jl.rabbos.models.remote.address.Province;

import java.util.List;

public interface AddressContract {

    interface AddressView extends ErrorView {

        /**
         * Receives the list from a load; the list screen treats null or empty as the empty state.
         */
        void showAddresses(List<Address> addresses);
        void onUserSaved(User user);
        void showProvinces(List<Province> provinces);
        void onAddressDeleted();
    }

    interface AddressPresenterContract extends Presenter<AddressView> {

        /**
         * The string is passed on to the request as its action; the list screen always passes an
         * empty one.
         */
        void loadAddresses(String s);

        void saveAddress(String firstname, String lastname, String region, String province,
                         String city, String district, String address, String postcode, int is_default);

        void updateAddress(String addressId, String firstname, String lastname, String region, String province,
                         String city, String district, String address, String postcode, String phoneNum, int is_default_address);

        void deleteAddress(String addressId);

        void loadProvinces(String countryId);
    }
}
