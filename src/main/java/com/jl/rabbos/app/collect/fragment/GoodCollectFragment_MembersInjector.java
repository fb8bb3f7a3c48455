/*
 * Fills GoodCollectFragment's presenter and subscriptions fields from two Providers: injectMembers
 * sets both, and the static methods set one each. Each assignment takes whatever the Provider's
 * get() returns at the moment of the call.
 */
package com.jl.rabbos.app.collect.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.collect.CollectPresenterImpl;

/**
 * Fills the fragment's presenter and subscriptions fields. These fields cannot be private, since
 * they are assigned directly.
 */
public final class GoodCollectFragment_MembersInjector implements MembersInjector<GoodCollectFragment> {
  private final Provider<CollectPresenterImpl> presenterProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public GoodCollectFragment_MembersInjector(
      Provider<CollectPresenterImpl> presenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null Provider fails
    // later, when injectMembers calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<GoodCollectFragment> create(
      Provider<CollectPresenterImpl> presenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
      return new GoodCollectFragment_MembersInjector(presenterProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(GoodCollectFragment instance) {
    // Rejects a null fragment before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

  /**
   * Sets only the presenter and leaves subscriptions as they are.
   */
  public static void injectPresenter(
      GoodCollectFragment instance, Provider<CollectPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only subscriptions and leaves the presenter as it is.
   */
  public static void injectSubscriptions(
      GoodCollectFragment instance, Provider<DisposableManager> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }
}
