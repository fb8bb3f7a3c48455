/*
 * Fills HomePageFragment's two injected fields, the product list presenter and the disposable
 * manager. The constructor keeps the providers. injectMembers refuses a null fragment and then
 * reads each provider once. The two static methods each set one field for a caller that holds only
 * a provider.
 */
package com.jl.rabbos.app.main;

import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HomePageFragment. presenter gets ProductListPresenter, and subscriptions
 * gets the DisposableManager from subscriptionsProvider.
 */
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<ProductListPresenter> productListPresenterProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public HomePageFragment_MembersInjector(
      Provider<ProductListPresenter> productListPresenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These checks take effect only with assertions enabled. Otherwise a null provider fails
    // later, inside get.
    assert productListPresenterProvider != null;
    this.productListPresenterProvider = productListPresenterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * This static factory does the same as the constructor.
   */
  public static MembersInjector<HomePageFragment> create(
      Provider<ProductListPresenter> productListPresenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new HomePageFragment_MembersInjector(productListPresenterProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = productListPresenterProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws NullPointerException on the field
   * write.
   */
  public static void injectProductListPresenter(
      HomePageFragment instance, Provider<ProductListPresenter> productListPresenterProvider) {
    instance.presenter = productListPresenterProvider.get();
  }

  public static void injectSubscriptions(
      HomePageFragment instance, Provider<DisposableManager> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }
}
