/*
 * Sets a ShoppingCarFragment's subscriptions and presenter fields from two providers.
 * injectMembers and injectFragment set both fields, while the two static methods set one field
 * each from a provider passed in.
 */
package com.jl.rabbos.app.shopcar;

import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入绑定
 */
public final class ShoppingCarFragment_MembersInjector implements MembersInjector<ShoppingCarFragment> {
  /**
   * Both providers are fixed at construction and their get() is called on every injection, so
   * whether the fragment receives a shared or fresh object depends on the providers.
   */
  private final Provider<DisposableManager> rxDisposableProvider;
  private final Provider<ShoppingCarPresenter> presenterProvider;

  @Override
  public void injectMembers(ShoppingCarFragment instance) {
    injectFragment(instance);
  }

  public ShoppingCarFragment_MembersInjector(Provider<DisposableManager> rxDisposableProvider,
                                             Provider<ShoppingCarPresenter> presenterProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails with
    // NullPointerException on the first injection.
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShoppingCarFragment> create(
          Provider<DisposableManager> rxDisposableProvider,
          Provider<ShoppingCarPresenter> presenterProvider) {
    return new ShoppingCarFragment_MembersInjector(rxDisposableProvider, presenterProvider);
  }

  public void injectFragment(ShoppingCarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DisposableManager is stored in the field named subscriptions.
    instance.subscriptions = rxDisposableProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectFragment, these static helpers do not check instance for null.
   */
  public static void injectRxDisposable(ShoppingCarFragment instance,
      Provider<DisposableManager> rxDisposableProvider) {
    instance.subscriptions = rxDisposableProvider.get();
  }

  public static void injectPresenter(ShoppingCarFragment instance,
      Provider<ShoppingCarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
