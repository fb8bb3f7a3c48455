/*
 * MVP contract for linking a third-party login: the view receives request start and end plus login
 * or bind results with the User, and the presenter offers account checks, credential verification
 * and bindAccount, whose third argument ThirdBindActivity fills with JSON.
 */
package com.jl.rabbos.app.login;

import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.models.remote.User;

public interface ThirdBindContract  {

    interface View extends BaseView {
        void onRequestStart();
        void onLoginSuccess(User user);
        void onRequestEnd();
        void onBindSuccess(User user);
    }

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void checkAccount(String account);
        void verifyCredentials(String username, String password);
        void bindAccount(String account, String password,String third);
    }
}
