package com.jl.rabbos.app.main;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.login.ChoseCountryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provider names do not match what they supply. Go by the type: loginPresenterProvider supplies
 * HomeCategoryPresenter, homeFragmentPresenterProvider supplies ChoseCountryPresenter,
 * subscriptionsProvider supplies MainPresenter, and eventBusProvider supplies DisposableManager.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeCategoryPresenter> loginPresenterProvider;

  private final Provider<ChoseCountryPresenter> homeFragmentPresenterProvider;

  private final Provider<MainPresenter> subscriptionsProvider;

  private final Provider<DisposableManager> eventBusProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeCategoryPresenter> loginPresenterProvider,
      Provider<ChoseCountryPresenter> homeFragmentPresenterProvider,
      Provider<MainPresenter> subscriptionsProvider,
      Provider<DisposableManager> eventBusProvider) {
    // These asserts are checked only with JVM assertions enabled.
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
    assert homeFragmentPresenterProvider != null;
    this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeCategoryPresenter> loginPresenterProvider,
      Provider<ChoseCountryPresenter> homeFragmentPresenterProvider,
      Provider<MainPresenter> subscriptionsProvider,
      Provider<DisposableManager> eventBusProvider) {
    return new HomeFragment_MembersInjector(
        loginPresenterProvider,
        homeFragmentPresenterProvider,
        subscriptionsProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field mapping: presenter, loginPresenter, homePresenter and subscriptions, in the provider order
    // above.
    instance.presenter = loginPresenterProvider.get();
    instance.loginPresenter = homeFragmentPresenterProvider.get();
    instance.homePresenter = subscriptionsProvider.get();
    instance.subscriptions = eventBusProvider.get();
  }

  /**
   * Helper names do not match the fields they set either. For example, injectSubscriptions below
   * sets subscriptions.
   */
  public static void injectCategoryPresenter(
      HomeFragment instance, Provider<HomeCategoryPresenter> loginPresenterProvider) {
    instance.presenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      HomeFragment instance, Provider<ChoseCountryPresenter> homeFragmentPresenterProvider) {
    instance.loginPresenter = homeFragmentPresenterProvider.get();
  }

  public static void injectHomeFragmentPresenter(
      HomeFragment instance, Provider<MainPresenter> subscriptionsProvider) {
    instance.homePresenter = subscriptionsProvider.get();
  }

  public static void injectSubscriptions(
      HomeFragment instance, Provider<DisposableManager> eventBusProvider) {
    instance.subscriptions = eventBusProvider.get();
  }
}
