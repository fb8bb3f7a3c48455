/*
 * Creates a ShoppingCarPresenter for Dagger. get() asks each of the three providers for a value,
 * calls the constructor, then runs the members injector on the new instance and returns it.
 * Nothing is cached, so each get() yields a new presenter; a single instance per scope needs a
 * wrapper such as DoubleCheck.
 */
package com.jl.rabbos.app.shopcar;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger2 Factory
 */
public final class ShoppingCarPresenter_Factory implements Factory<ShoppingCarPresenter> {
  private final MembersInjector<ShoppingCarPresenter> membersInjector;
  private final Provider<ApiClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<DisposableManager> rxDisposableProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public ShoppingCarPresenter_Factory(MembersInjector<ShoppingCarPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider, Provider<Activity> activityProvider,
      Provider<DisposableManager> rxDisposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public ShoppingCarPresenter get() {
    // Provider values are taken in constructor order: api client, then activity, then disposable
    // manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShoppingCarPresenter(apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<ShoppingCarPresenter> create(
      MembersInjector<ShoppingCarPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> rxDisposableProvider) {
    return new ShoppingCarPresenter_Factory(
            membersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
