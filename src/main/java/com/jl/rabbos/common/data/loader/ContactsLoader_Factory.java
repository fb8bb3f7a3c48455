/*
 * Builds ContactsLoader instances for injection. It asks its two providers for a Context and a
 * ContactsUtil on each get() call, so each loader gets whatever those providers return at that
 * moment.
 */
package com.jl.rabbos.common.data.loader;

import android.content.Context;

import com.jl.rabbos.common.data.local.ContactsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsLoader_Factory implements Factory<ContactsLoader> {
  private final Provider<Context> contextProvider;
  private final Provider<ContactsUtil> contactsUtilProvider;

  public ContactsLoader_Factory(Provider<Context> contextProvider, Provider<ContactsUtil> contactsUtilProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert contactsUtilProvider != null;
    this.contactsUtilProvider = contactsUtilProvider;
  }

  @Override
  public ContactsLoader get() {  
    return new ContactsLoader(contextProvider.get(), contactsUtilProvider.get());
  }

  public static Factory<ContactsLoader> create(Provider<Context> contextProvider, Provider<ContactsUtil> contactsUtilProvider) {  
    return new ContactsLoader_Factory(contextProvider, contactsUtilProvider);
  }
}
