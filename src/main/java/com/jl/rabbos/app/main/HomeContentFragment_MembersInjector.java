/*
 * Fills HomeContentFragment's four injectable fields from providers that the constructor keeps,
 * reached through create. injectMembers rejects a null fragment, then calls each provider once and
 * assigns the results in a fixed order. The four static inject methods each set a single field
 * from a provider the caller passes in, without needing an injector instance.
 */
package com.jl.rabbos.app.main;

import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HomeContentFragment. Field names differ from the provider names:
 * mallPresenter gets NewUserMallPresenter, productListPresenter gets ProductListPresenter,
 * catePresenter gets HomeCategoryPresenter, and subscriptionManager gets DisposableManager.
 */
public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
  private final Provider<NewUserMallPresenter> newUserMallPresenterProvider;

  private final Provider<ProductListPresenter> productListPresenterProvider;

  private final Provider<HomeCategoryPresenter> categoryPresenterProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public HomeContentFragment_MembersInjector(
      Provider<NewUserMallPresenter> newUserMallPresenterProvider,
      Provider<ProductListPresenter> productListPresenterProvider,
      Provider<HomeCategoryPresenter> categoryPresenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // With assertions disabled these checks do nothing, so a null provider only shows up later, as
    // a NullPointerException inside injectMembers.
    assert newUserMallPresenterProvider != null;
    this.newUserMallPresenterProvider = newUserMallPresenterProvider;
    assert productListPresenterProvider != null;
    this.productListPresenterProvider = productListPresenterProvider;
    assert categoryPresenterProvider != null;
    this.categoryPresenterProvider = categoryPresenterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * This static factory does the same as calling the constructor with the same four providers.
   */
  public static MembersInjector<HomeContentFragment> create(
      Provider<NewUserMallPresenter> newUserMallPresenterProvider,
      Provider<ProductListPresenter> productListPresenterProvider,
      Provider<HomeCategoryPresenter> categoryPresenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new HomeContentFragment_MembersInjector(
        newUserMallPresenterProvider,
        productListPresenterProvider,
        categoryPresenterProvider,
        subscriptionsProvider);
  }

  @Override
  public void injectMembers(HomeContentFragment instance) {
    // The explicit check fails with a clear message instead of a bare NullPointerException at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again every time injectMembers runs, so injecting the same fragment
    // twice replaces all four fields with whatever the providers return then.
    instance.mallPresenter = newUserMallPresenterProvider.get();
    instance.productListPresenter = productListPresenterProvider.get();
    instance.catePresenter = categoryPresenterProvider.get();
    instance.subscriptionManager = subscriptionsProvider.get();
  }

  /**
   * This sets one field only. Unlike injectMembers it does not check instance, so a null fragment
   * throws NullPointerException on the assignment.
   */
  public static void injectNewUserMallPresenter(
      HomeContentFragment instance, Provider<NewUserMallPresenter> newUserMallPresenterProvider) {
    instance.mallPresenter = newUserMallPresenterProvider.get();
  }

  public static void injectProductListPresenter(
      HomeContentFragment instance, Provider<ProductListPresenter> productListPresenterProvider) {
    instance.productListPresenter = productListPresenterProvider.get();
  }

  public static void injectCategoryPresenter(
      HomeContentFragment instance, Provider<HomeCategoryPresenter> categoryPresenterProvider) {
    instance.catePresenter = categoryPresenterProvider.get();
  }

  public static void injectSubscriptions(
      HomeContentFragment instance, Provider<DisposableManager> subscriptionsProvider) {
    instance.subscriptionManager = subscriptionsProvider.get();
  }
}
