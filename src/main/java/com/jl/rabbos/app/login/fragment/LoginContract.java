package com.jl.rabbos.app.login.fragment;

import com.jl.rabbos.models.remote.User;

/**
 * Contract between the login/sign-up fragments and LoginPresenter. Each request on Presenter ends
 * in one View callback, or in an error on failure.
 */
public interface LoginContract {
    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        /**
         * Callers fill these positionally; EmailRegistFragment passes account, password,
         * confirmation, invite code, third-party JSON and sex.
         */
        void register(String phoneCode, String phone, String password, String code,String thirdPart,String sex);

        void login(String areaCode,String phone,String code);

        void verifyAccount(String areaCode, String phone,String code);

        void sendCode(String toString);

        void verifyCode(String areaCode,String phone,String code,String newPass);
    }

    interface View extends com.jl.rabbos.common.structure.mvp.ErrorView {
        void onRegisterSuccess(User user);

        void onPasswordLoginSuccess(User value);

        void onCodeSent();

        void onCodeVerified();

        void onVerifySuccess();
    }
}
