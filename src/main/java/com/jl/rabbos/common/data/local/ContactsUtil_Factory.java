/*
 * Builds ContactsUtil instances for injection, pulling a Context and a FileUtil from its providers
 * on each get() call rather than caching them.
 */
package com.jl.rabbos.common.data.local;

import android.content.Context;

import com.jl.rabbos.common.data.utils.FileUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsUtil_Factory implements Factory<ContactsUtil> {
  private final Provider<Context> contextProvider;
  private final Provider<FileUtil> fileUtilProvider;

  public ContactsUtil_Factory(Provider<Context> contextProvider, Provider<FileUtil> fileUtilProvider) {  
    // These asserts reject null providers only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileUtilProvider != null;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public ContactsUtil get() {  
    return new ContactsUtil(contextProvider.get(), fileUtilProvider.get());
  }

  /**
   * create is the static entry point and returns a fresh factory on each call.
   */
  public static Factory<ContactsUtil> create(Provider<Context> contextProvider, Provider<FileUtil> fileUtilProvider) {  
    return new ContactsUtil_Factory(contextProvider, fileUtilProvider);
  }
}
