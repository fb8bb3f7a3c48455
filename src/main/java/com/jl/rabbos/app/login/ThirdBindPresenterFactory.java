/*
 * Builds ThirdBindPresenter instances for dependency injection. get() pulls an ApiClient, an
 * Activity and a DisposableManager from their providers and calls the injecting constructor. It
 * then lets the members injector fill any injectable members on the new object. Each call to get()
 * runs the constructor again, so the factory itself never reuses an instance.
 */
package com.jl.rabbos.app.login;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThirdBindPresenterFactory implements Factory<ThirdBindPresenter> {
  private final MembersInjector<ThirdBindPresenter> membersInjector;

  private final Provider<ApiClient> accountApiProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public ThirdBindPresenterFactory(
      MembersInjector<ThirdBindPresenter> membersInjector,
      Provider<ApiClient> accountApiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These checks run only when assertions are enabled; with assertions off, a null provider is
    // kept and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public ThirdBindPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ThirdBindPresenter(
            accountApiProvider.get(), activityProvider.get(), subscriptionsProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ThirdBindPresenter> create(
      MembersInjector<ThirdBindPresenter> membersInjector,
      Provider<ApiClient> accountApiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new ThirdBindPresenterFactory(
        membersInjector, accountApiProvider, activityProvider, subscriptionsProvider);
  }
}
