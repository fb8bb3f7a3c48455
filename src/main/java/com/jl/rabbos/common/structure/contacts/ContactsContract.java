/*
 * Contacts screen pairing: the view receives a list of MailList entries to display, and the
 * presenter is asked to load contacts from such a list plus a salesman string.
 */
package com.jl.rabbos.common.structure.contacts;

import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.MailList;

import java.util.List;

public interface ContactsContract {
    interface ContactsView extends BaseView {

        /**
         * 显示联系人
         *
         * @param mailLists 联系人列表
         */
        void showContacts(List<MailList> mailLists);

    }

    interface ContactsPresenter extends Presenter<ContactsContract.ContactsView> {

        void loadContacts(List<MailList> mailLists, String salesman);

    }
}
