/*
 * Contacts presenter built through its no-argument injected constructor and based on
 * PagedListBase.
 */
package com.jl.rabbos.common.structure.contacts;

import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.MailList;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class ContactsPresenterImpl extends PagedListBase implements ContactsContract.ContactsPresenter {

    /**
     * Holds the view only between attachView and detachView; it is null at any other time.
     */
    ContactsContract.ContactsView view;

    @Inject
    public ContactsPresenterImpl() {

    }

    @Override
    public void attachView(ContactsContract.ContactsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadContacts(final List<MailList> mailLists, final String salesman) {
    }





}
