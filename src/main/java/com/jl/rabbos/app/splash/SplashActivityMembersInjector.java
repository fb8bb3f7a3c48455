package com.jl.rabbos.app.splash;

import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

/**
 * Sets SplashActivity's rxDisposable field. The field must stay non-private, because it is
 * assigned directly.
 */
public final class SplashActivityMembersInjector implements dagger.MembersInjector<SplashActivity> {
  private final Provider<DisposableManager> rxDisposableProvider;

  public SplashActivityMembersInjector(Provider<DisposableManager> rxDisposableProvider) {
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  public static dagger.MembersInjector<SplashActivity> create(
      Provider<DisposableManager> rxDisposableProvider) {
    return new SplashActivityMembersInjector(rxDisposableProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails here with this message instead of later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rxDisposable = rxDisposableProvider.get();
  }

  /**
   * Sets the same field alone, reading the provider once per call.
   */
  public static void injectRxDisposable(
      SplashActivity instance, Provider<DisposableManager> rxDisposableProvider) {
    instance.rxDisposable = rxDisposableProvider.get();
  }
}
