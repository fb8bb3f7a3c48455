/*
 * Fills the two presenter fields of a CompleteOrderActivity from providers given at construction.
 * injectMembers asks each provider for a value on every call. Whether the activity gets a shared
 * or a fresh presenter therefore depends on those providers. The static inject methods set one
 * field each, for callers that already hold a provider.
 */
package com.jl.rabbos.app.shopcar.confirm;

import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field-injects CompleteOrderActivity: payPresenter gets a PayPresenterImpl and orderPresenter gets
 * an OrderConfirmPresenter.
 */
public final class CompleteOrderActivityInjector implements MembersInjector<CompleteOrderActivity> {
  /**
   * Supplies the value for payPresenter and is read again on each injection.
   */
  private final Provider<PayPresenterImpl> payPresenterProvider;

  private final Provider<OrderConfirmPresenter> presenterProvider;

  public CompleteOrderActivityInjector(
      Provider<PayPresenterImpl> payPresenterProvider,
      Provider<OrderConfirmPresenter> presenterProvider) {
    // These asserts reject a null provider only when assertions are enabled; otherwise the null is
    // stored and fails at get().
    assert payPresenterProvider != null;
    this.payPresenterProvider = payPresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteOrderActivity> create(
      Provider<PayPresenterImpl> payPresenterProvider,
      Provider<OrderConfirmPresenter> presenterProvider) {
    return new CompleteOrderActivityInjector(
        payPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompleteOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.payPresenter = payPresenterProvider.get();
    instance.orderPresenter = presenterProvider.get();
  }

  /**
   * Sets only payPresenter and has no null check on instance.
   */
  public static void injectPayPresenter(CompleteOrderActivity instance,
      Provider<PayPresenterImpl> payPresenterProvider) {
    instance.payPresenter = payPresenterProvider.get();
  }

  /**
   * Sets only orderPresenter and does not check instance for null.
   */
  public static void injectPresenter(CompleteOrderActivity instance,
      Provider<OrderConfirmPresenter> presenterProvider) {
    instance.orderPresenter = presenterProvider.get();
  }
}
