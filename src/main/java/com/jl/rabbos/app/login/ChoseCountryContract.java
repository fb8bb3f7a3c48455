/*
 * MVP contract for the country picker: the presenter's loadCountries fetches the list and hands it
 * to the view through showCountries.
 */
package com.jl.rabbos.app.login;

import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.models.remote.login.CategroyCountry;

import java.util.List;

public interface ChoseCountryContract {

    interface View extends BaseView {
        void showCountries(List<CategroyCountry> categroyCountries);
    }

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void loadCountries();
    }
}
