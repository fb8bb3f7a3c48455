/*
 * Sets ShopCollecFragment's presenter field from a Provider, either through injectMembers or
 * through the static injectPresenter. Each call assigns whatever get() returns at that moment.
 */
package com.jl.rabbos.app.collect.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jl.rabbos.app.collect.CollectPresenterImpl;

public final class ShopCollecFragment_MembersInjector implements MembersInjector<ShopCollecFragment> {
  private final Provider<CollectPresenterImpl> presenterProvider;

  public ShopCollecFragment_MembersInjector(Provider<CollectPresenterImpl> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCollecFragment> create(
      Provider<CollectPresenterImpl> presenterProvider) {
      return new ShopCollecFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCollecFragment instance) {
    // A null fragment is rejected before the Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ShopCollecFragment instance, Provider<CollectPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
