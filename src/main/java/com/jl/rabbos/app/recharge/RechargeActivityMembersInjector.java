/*
 * Dagger members injector for RechargeActvity. injectMembers calls get() on each of the three
 * providers and writes the results into the activity's fields, so whether instances are new or
 * shared depends on each provider. The static helpers each set a single field from a given
 * provider.
 */
package com.jl.rabbos.app.recharge;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Static members injection methods
 */
public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActvity> {
  /**
   * Sets the presenters and the subscription manager on a RechargeActvity from their providers.
   */
  private final Provider<PayPresenterImpl> orderPayPresenterProvider;
  private final Provider<DisposableManager> subscriptionManagerProvider;
  private final Provider<RechargePresenter> rechargePresenterProvider;

  public RechargeActivityMembersInjector(
      Provider<PayPresenterImpl> orderPayPresenterProvider,
      Provider<DisposableManager> subscriptionManagerProvider,
      Provider<RechargePresenter> rechargePresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when get() is called during injection.
    assert orderPayPresenterProvider != null;
    this.orderPayPresenterProvider = orderPayPresenterProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert rechargePresenterProvider != null;
    this.rechargePresenterProvider = rechargePresenterProvider;
  }

  @Override
  public void injectMembers(RechargeActvity instance) {
    // Rejects a null target before any provider is called, so no provider runs for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPayPresenter = orderPayPresenterProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // Fields are filled in this order. A provider that throws leaves the later fields unset.
    instance.rechargePresenter = rechargePresenterProvider.get();
  }

  public static MembersInjector<RechargeActvity> create(
      Provider<PayPresenterImpl> orderPayPresenterProvider,
      Provider<DisposableManager> subscriptionManagerProvider,
      Provider<RechargePresenter> rechargePresenterProvider) {
    return new RechargeActivityMembersInjector(
        orderPayPresenterProvider, subscriptionManagerProvider, rechargePresenterProvider);
  }

  /**
   * Sets only orderPayPresenter from the given provider and leaves the other fields unchanged.
   */
  public static void injectAccountOrderSource(
      RechargeActvity instance, Provider<PayPresenterImpl> accountOrderSourceProvider) {
    instance.orderPayPresenter = accountOrderSourceProvider.get();
  }

  public static void injectAppComponent(
      RechargeActvity instance, Provider<DisposableManager> appComponentProvider) {
    // Sets only subscriptionManager and leaves both presenters unchanged.
    instance.subscriptionManager = appComponentProvider.get();
  }
}
