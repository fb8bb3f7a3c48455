/*
 * Builds MainPresenter objects for Dagger: each call takes a fresh value from the ApiClient,
 * Activity and DisposableManager providers, constructs the presenter, then runs the members
 * injector on it. The factory itself caches nothing, so get returns a new presenter on every call.
 */
package com.jl.rabbos;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<ApiClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> subscriptionManagerProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance();
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    return new MainPresenterFactory(
        membersInjector, apiServiceProvider, activityProvider, subscriptionManagerProvider);
  }

  public MainPresenter newInstance() {
    // Constructor injection happens first and the members injector runs on the finished object, so
    // injected fields and methods can rely on the constructor arguments being set; injectMembers
    // returns that same object.
    return MembersInjectors.injectMembers(
      membersInjector,
      new MainPresenter(
          apiServiceProvider.get(), activityProvider.get(), subscriptionManagerProvider.get()));
  }
}
