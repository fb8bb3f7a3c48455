package com.jl.rabbos;

import com.jl.rabbos.models.remote.Money;
import com.jl.rabbos.models.remote.User;

import java.util.List;

/**
 * The presenter holds a View only between attachView and detachView.
 */
public interface MainContract {

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {

        void loadUser();
        void loadMoneyList();
    }

    /**
     * View to represent the model's state
     */
    interface View extends com.jl.rabbos.common.structure.mvp.ErrorView {
        /**
         * Called from network results, so this can happen after the screen has already gone away.
         */
        void showUser(User user);
        void showMoneyList(List<Money> moneys);
    }


}
