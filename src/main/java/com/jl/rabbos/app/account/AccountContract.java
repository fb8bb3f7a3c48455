/*
 * Declares the MVP contract for the account screen: the presenter loads account and public account
 * data, saves a nickname and uploads an avatar file, and the attached view renders the user,
 * account and public data and reports errors.
 */
package com.jl.rabbos.app.account;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.Account;
import com.jl.rabbos.models.remote.account.AccountPublic;

import java.io.File;

public interface AccountContract {

    interface AccountView extends ErrorView {

        void showUser(User user);

        void showAccount(Account account);

        void refresh();

        void showAccountPublic(AccountPublic accountPublic);
    }

    interface AccountPresenter extends Presenter<AccountView> {
        void loadAccount();

        void loadAccountPublic();

        void saveNickName(String nickName);

        void uploadAvatar(File file);
    }
}
