/*
 * Fills three fields of a ConfirmStyleOrderActivity. The DisposableManager goes into
 * subscriptions, and the order and address presenters go into their own fields. Providers are
 * stored once and queried on every injectMembers call, always in the order subscriptions, order
 * presenter, address presenter. The static inject methods each set a single field and, unlike
 * injectMembers, do not check instance for null.
 */
package com.jl.rabbos.app.shopcar.confirm;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.address.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmStyleOrderActivityInjector implements MembersInjector<ConfirmStyleOrderActivity> {
  /**
   * Supplies the DisposableManager that ends up in the activity's subscriptions field.
   */
  private final Provider<DisposableManager> appProvider;

  private final Provider<OrderConfirmPresenter> presenterProvider;

  private final Provider<AddressPresenter> addressProvider;

  public ConfirmStyleOrderActivityInjector(
      Provider<DisposableManager> appProvider,
      Provider<OrderConfirmPresenter> presenterProvider,
      Provider<com.jl.rabbos.app.address.AddressPresenter> addressProvider) {
    // A null provider is caught here only when assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert addressProvider != null;
    this.addressProvider = addressProvider;
  }

  public static MembersInjector<ConfirmStyleOrderActivity> create(
      Provider<DisposableManager> appProvider,
      Provider<OrderConfirmPresenter> presenterProvider,
      Provider<com.jl.rabbos.app.address.AddressPresenter> addressProvider) {
    return new com.jl.rabbos.app.shopcar.confirm.ConfirmStyleOrderActivityInjector(
        appProvider, presenterProvider, addressProvider);
  }

  @Override
  public void injectMembers(ConfirmStyleOrderActivity instance) {
    // A null instance is rejected before any provider is asked, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptions = appProvider.get();
    instance.orderPresenter = presenterProvider.get();
    instance.addressPresenter = addressProvider.get();
  }

  /**
   * Sets only subscriptions, from the DisposableManager provider.
   */
  public static void injectApp(ConfirmStyleOrderActivity instance,
      Provider<DisposableManager> appProvider) {
    instance.subscriptions = appProvider.get();
  }

  public static void injectPresenter(ConfirmStyleOrderActivity instance,
      Provider<OrderConfirmPresenter> presenterProvider) {
    instance.orderPresenter = presenterProvider.get();
  }

  public static void injectAddress(ConfirmStyleOrderActivity instance,
      Provider<AddressPresenter> addressProvider) {
    instance.addressPresenter = addressProvider.get();
  }
}
