/*
 * Dagger MembersInjector that fills PhotoMaxListSelectActivity's toast field from a Provider.
 * create wraps a Provider, and injectMembers rejects a null activity before it assigns a fresh
 * provider value. injectToast does the same assignment statically, without the null check.
 */
package com.jl.rabbos.app.photo;

import com.jl.rabbos.common.data.utils.ui.ToastUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

 public final class PhotoMaxListSelectActivityInjector implements MembersInjector<PhotoMaxListSelectActivity> {
  private final Provider<ToastUtil> toastProvider;

  public PhotoMaxListSelectActivityInjector(Provider<ToastUtil> toastProvider) {  
    // This check only runs when the JVM has assertions enabled.
    assert toastProvider != null;
    this.toastProvider = toastProvider;
  }

  @Override public void injectMembers(PhotoMaxListSelectActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so the field holds whatever the provider returns at that
    // moment.
    instance.toast = toastProvider.get();
  }

  public static MembersInjector<PhotoMaxListSelectActivity> create(Provider<ToastUtil> toastProvider) {  
    return new PhotoMaxListSelectActivityInjector(toastProvider);
  }

  /**
   * No null check here, so a null instance fails on the field write.
   */
  public static void injectToast(PhotoMaxListSelectActivity instance, Provider<ToastUtil> toastProvider) {  
    instance.toast = toastProvider.get();
  }
}
