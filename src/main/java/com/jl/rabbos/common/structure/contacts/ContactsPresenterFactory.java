package com.jl.rabbos.common.structure.contacts;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Unlike the other factories, this one builds the presenter with no arguments. It then hands the
 * instance to MembersInjectors.injectMembers together with membersInjector and returns the result.
 */
public final class ContactsPresenterFactory implements Factory<ContactsPresenterImpl> {
  private final dagger.MembersInjector<ContactsPresenterImpl> membersInjector;

  public ContactsPresenterFactory(dagger.MembersInjector<ContactsPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ContactsPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new ContactsPresenterImpl());
  }

  public static Factory<ContactsPresenterImpl> create(
      dagger.MembersInjector<ContactsPresenterImpl> membersInjector) {
    return new ContactsPresenterFactory(membersInjector);
  }
}
