/*
 * Creates DesnigerPresenterImpl objects. get() takes an ApiClient, an Activity and a
 * DisposableManager from their providers and calls the @Inject constructor with them in that
 * order. It then runs presenterMembersInjector on the new object and returns it. Nothing is
 * cached, so each get() builds a new presenter.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DesnigerPresenterImpl_Factory implements Factory<DesnigerPresenterImpl> {
  private final MembersInjector<DesnigerPresenterImpl> presenterMembersInjector;

  private final Provider<ApiClient> apiProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public DesnigerPresenterImpl_Factory(
      MembersInjector<DesnigerPresenterImpl> presenterMembersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // Each assert runs only with assertions enabled, so a null argument may instead fail later
    // inside get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public DesnigerPresenterImpl get() {
    // Construction finishes before member injection, so the constructor can't rely on any injected
    // field.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new DesnigerPresenterImpl(
            apiProvider.get(), activityProvider.get(), subscriptionsProvider.get()));
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<DesnigerPresenterImpl> create(
      MembersInjector<DesnigerPresenterImpl> presenterMembersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new DesnigerPresenterImpl_Factory(
        presenterMembersInjector, apiProvider, activityProvider, subscriptionsProvider);
  }
}
