/*
 * Builds WelcomePresenter objects from providers of its three constructor arguments.
 * DaggerSplashComponent obtains it through create and wraps it in DoubleCheck, so only one
 * presenter is built per component.
 */
package com.jl.rabbos.app.splash;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new WelcomePresenter on each get() from the three providers, then passes it with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class WelcomePresenter_Factory implements dagger.internal.Factory<WelcomePresenter> {
  /**
   * DaggerSplashComponent passes MembersInjectors.noOp() here, so nothing further is set on the
   * presenter after construction.
   */
  private final dagger.MembersInjector<WelcomePresenter> membersInjector;

  private final Provider<ApiClient> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> rxDisposableProvider;

  /**
   * Arguments are stored as given, and the asserts reject null only when assertions are enabled.
   */
  public WelcomePresenter_Factory(
      dagger.MembersInjector<WelcomePresenter> membersInjector,
      Provider<ApiClient> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> rxDisposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Each provider is asked once per get(), in constructor order, so the presenter receives
    // whatever ApiClient, Activity and DisposableManager they return at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WelcomePresenter(dataManagerProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static dagger.internal.Factory<WelcomePresenter> create(
      dagger.MembersInjector<WelcomePresenter> membersInjector,
      Provider<ApiClient> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> rxDisposableProvider) {
    return new WelcomePresenter_Factory(
        membersInjector, dataManagerProvider, activityProvider, rxDisposableProvider);
  }
}
