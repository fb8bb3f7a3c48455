/*
 * Builds HomeCategoryPresenter objects. The constructor keeps one members injector and three
 * providers. Each newInstance call reads a value from every provider and passes them to the
 * presenter constructor in the order api client, activity, disposable manager. It then runs the
 * members injector on the new presenter before returning it.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeCategoryPresenter_Factory
    implements Factory<HomeCategoryPresenter> {
  private final MembersInjector<HomeCategoryPresenter>
      membersInjector;

  private final Provider<ApiClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public HomeCategoryPresenter_Factory(
      MembersInjector<HomeCategoryPresenter>
          membersInjector,
      Provider<ApiClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // as is and fails with NullPointerException the first time newInstance reads it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public HomeCategoryPresenter get() {
    // get keeps no instance between calls, so two calls give two separate presenters.
    return newInstance();
  }

  public HomeCategoryPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomeCategoryPresenter(
            apiServiceProvider.get(), activityProvider.get(), subscriptionsProvider.get()));
  }

  /**
   * This static entry point does exactly what the constructor does with the same four arguments.
   */
  public static Factory<HomeCategoryPresenter> create(
      MembersInjector<HomeCategoryPresenter>
          membersInjector,
      Provider<ApiClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new HomeCategoryPresenter_Factory(
        membersInjector, apiServiceProvider, activityProvider, subscriptionsProvider);
  }
}
