/*
 * Dagger factory for SearchPresenter. Each get() builds a new presenter from the current values of
 * the ApiClient, Activity and DisposableManager providers, in the constructor's parameter order,
 * and then runs the members injector on it. create() is the static entry point that wraps the four
 * dependencies.
 */
package com.jl.rabbos.app.serach;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<ApiClient> dataManagerProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<ApiClient> dataManagerProvider,
      Provider<Activity> contextProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call asks every provider again, so whether presenters share dependencies depends on the
    // scopes of those providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchPresenter(
            dataManagerProvider.get(), contextProvider.get(), subscriptionsProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<ApiClient> dataManagerProvider,
      Provider<Activity> contextProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new SearchPresenter_Factory(
        membersInjector, dataManagerProvider, contextProvider, subscriptionsProvider);
  }
}
