/*
 * Builds GoodPresenter instances. Each get pulls one ApiClient, Activity and DisposableManager
 * from its providers, constructs a new presenter and runs the members injector on it before
 * returning it. Nothing is cached here, so a caller that needs a single instance must wrap the
 * factory, as DaggerGoodDetailComponent does with DoubleCheck.
 */
package com.jl.rabbos.app.mall;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodPresenter_Factory implements Factory<GoodPresenter> {
  private final MembersInjector<GoodPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> rxDisposableProvider;

  public GoodPresenter_Factory(
      MembersInjector<GoodPresenter> membersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> rxDisposableProvider) {
    // These asserts fire only with assertions enabled; otherwise a null provider shows up later as
    // a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public GoodPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns it; with
    // the no-op injector the component passes, the presenter comes back unchanged.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GoodPresenter(apiProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<GoodPresenter> create(
      MembersInjector<GoodPresenter> membersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> rxDisposableProvider) {
    return new GoodPresenter_Factory(
        membersInjector, apiProvider, activityProvider, rxDisposableProvider);
  }
}
