/*
 * Dagger factory that builds a new ChoseCountryPresenter on every get() from three providers and
 * then runs the members injector over it. DaggerChoseCountryComponent creates it with a no-op
 * injector and does not wrap it in DoubleCheck, so each injection receives a fresh presenter built
 * only through its constructor.
 */
package com.jl.rabbos.app.login;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoseCountryPresenter_Factory implements Factory<ChoseCountryPresenter> {
  private final MembersInjector<ChoseCountryPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<DisposableManager> rxSubscriptionProvider;

  public ChoseCountryPresenter_Factory(
      MembersInjector<ChoseCountryPresenter> membersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> rxSubscriptionProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxSubscriptionProvider != null;
    this.rxSubscriptionProvider = rxSubscriptionProvider;
  }

  @Override
  public ChoseCountryPresenter get() {
    // Providers are read in constructor order: ApiClient, then Activity, then DisposableManager.
    // injectMembers returns the same instance once it has injected it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChoseCountryPresenter(apiProvider.get(), activityProvider.get(), rxSubscriptionProvider.get()));
  }

  public static Factory<ChoseCountryPresenter> create(
      MembersInjector<ChoseCountryPresenter> membersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> rxSubscriptionProvider) {
    return new ChoseCountryPresenter_Factory(membersInjector, apiProvider, activityProvider, rxSubscriptionProvider);
  }
}
