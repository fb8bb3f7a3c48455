/*
 * Dagger factory that builds a new CollectPresenterImpl on every get() call. It takes ApiClient,
 * Activity and DisposableManager from their providers in constructor order, then runs members
 * injection on the new instance before returning it. create is a static way to build the same
 * factory from the same four arguments.
 */
package com.jl.rabbos.app.collect;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectPresenterImpl_Factory implements Factory<CollectPresenterImpl> {
  private final MembersInjector<CollectPresenterImpl> membersInjector;

  private final Provider<ApiClient> repositoryProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public CollectPresenterImpl_Factory(
      MembersInjector<CollectPresenterImpl> membersInjector,
      Provider<ApiClient> repositoryProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null provider is
    // stored and fails later, when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public CollectPresenterImpl get() {
    // The providers are asked again on each call, so the presenter receives whatever instances
    // they hand out at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CollectPresenterImpl(
            repositoryProvider.get(), activityProvider.get(), subscriptionsProvider.get()));
  }

  public static Factory<CollectPresenterImpl> create(
      MembersInjector<CollectPresenterImpl> membersInjector,
      Provider<ApiClient> repositoryProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new CollectPresenterImpl_Factory(
        membersInjector, repositoryProvider, activityProvider, subscriptionsProvider);
  }
}
