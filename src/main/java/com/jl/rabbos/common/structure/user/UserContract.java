/*
 * User screen pairing: the view shows a User, and the presenter's loadUser receives a User object
 * on top of the shared attach and detach contract.
 */
package com.jl.rabbos.common.structure.user;

import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.User;

public interface UserContract {
    interface UserView extends BaseView {

        /**
         * 显示用户信息
         */
        void showUser(User user);

    }

    interface UserPresenter extends Presenter<UserContract.UserView> {

        void loadUser(User user);
    }
}
