/*
 * Builds OrderConfirmPresenter instances. Each get() takes an ApiClient, an Activity and a
 * DisposableManager from the providers and passes them to the constructor. It then runs the stored
 * members injector on the new object. No instance is kept here, so every get() call builds a new
 * presenter.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderConfirmPresenterFactory implements Factory<OrderConfirmPresenter> {
  /**
   * Runs after construction and receives the already built presenter to fill its injectable
   * fields.
   */
  private final MembersInjector<OrderConfirmPresenter> membersInjector;

  private final Provider<ApiClient> dataSourceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> appProvider;

  public OrderConfirmPresenterFactory(MembersInjector<OrderConfirmPresenter> membersInjector,
      Provider<ApiClient> dataSourceProvider, Provider<Activity> activityProvider,
      Provider<DisposableManager> appProvider) {
    // A null argument is caught here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public OrderConfirmPresenter get() {
    return createPresenter();
  }

  public OrderConfirmPresenter createPresenter() {
    // MembersInjectors.injectMembers returns the same instance it was given, after running the
    // injector on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderConfirmPresenter(
            dataSourceProvider.get(), activityProvider.get(), appProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<OrderConfirmPresenter> create(
      MembersInjector<OrderConfirmPresenter> membersInjector,
      Provider<ApiClient> dataSourceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> appProvider) {
    return new com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenterFactory(
        membersInjector, dataSourceProvider, activityProvider, appProvider);
  }
}
