/*
 * Dagger factory for RechargePresenter. Each get() builds a new presenter from the three
 * providers, then runs the members injector on it before returning it.
 */
package com.jl.rabbos.app.recharge;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> presenterMembersInjector;
  private final Provider<ApiClient> apiProvider;
  private final Provider<Activity> activityProvider;
  /**
   * The DisposableManager from this provider becomes the presenter's disposables, the third
   * constructor argument.
   */
  private final Provider<DisposableManager> appProvider;

  public RechargePresenterFactory(
      MembersInjector<RechargePresenter> presenterMembersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> appProvider) {
    // These checks apply only when assertions are enabled. Without them, a null is stored and
    // fails on the first get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public RechargePresenter get() {
    return newRechargePresenter();
  }

  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> presenterMembersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> appProvider) {
    return new RechargePresenterFactory(
        presenterMembersInjector, apiProvider, activityProvider, appProvider);
  }

  public RechargePresenter newRechargePresenter() {
    // Constructor injection happens first, then member injection on the finished object.
    // injectMembers returns that same presenter.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new RechargePresenter(
            apiProvider.get(), activityProvider.get(), appProvider.get()));
  }
}
