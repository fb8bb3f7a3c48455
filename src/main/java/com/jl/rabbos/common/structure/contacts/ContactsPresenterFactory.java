package com.jl.rabbos.common.structure.contacts;

import dagger.a.e;
import dagger.a.i;

/**
 * Unlike the other factories, this one builds the presenter with no arguments. It then hands the
 * instance to i.a together with membersInjector and returns the result.
 */
public final class ContactsPresenterFactory implements e<ContactsPresenterImpl> {
  private final dagger.e<ContactsPresenterImpl> membersInjector;

  public ContactsPresenterFactory(dagger.e<ContactsPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ContactsPresenterImpl get() {
    return i.a(membersInjector, new ContactsPresenterImpl());
  }

  public static e<ContactsPresenterImpl> create(
      dagger.e<ContactsPresenterImpl> membersInjector) {
    return new ContactsPresenterFactory(membersInjector);
  }
}
