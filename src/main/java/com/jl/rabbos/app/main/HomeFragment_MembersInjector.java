/*
 * Sets HomeFragment's four injected fields: the category presenter, the country presenter from the
 * login package, the language presenter and a DisposableManager. The constructor, or create, keeps
 * one provider per field. injectMembers throws on a null fragment, then takes one value from each
 * provider. The static inject methods each set one field from a provider the caller passes in.
 */
package com.jl.rabbos.app.main;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.login.ChoseCountryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeCategoryPresenter> categoryPresenterProvider;

  private final Provider<ChoseCountryPresenter> countryPresenterProvider;

  private final Provider<LanguagePresenter> languagePresenterProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeCategoryPresenter> categoryPresenterProvider,
      Provider<ChoseCountryPresenter> countryPresenterProvider,
      Provider<LanguagePresenter> languagePresenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These asserts only run when assertions are enabled. Without them a null provider is kept and
    // fails later with NullPointerException when get is called on it.
    assert categoryPresenterProvider != null;
    this.categoryPresenterProvider = categoryPresenterProvider;
    assert countryPresenterProvider != null;
    this.countryPresenterProvider = countryPresenterProvider;
    assert languagePresenterProvider != null;
    this.languagePresenterProvider = languagePresenterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * create takes the providers in the same order as the constructor and simply forwards them.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeCategoryPresenter> categoryPresenterProvider,
      Provider<ChoseCountryPresenter> countryPresenterProvider,
      Provider<LanguagePresenter> languagePresenterProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new HomeFragment_MembersInjector(
        categoryPresenterProvider,
        countryPresenterProvider,
        languagePresenterProvider,
        subscriptionsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected here with a message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field mapping: presenter, countryPresenter, languagePresenter and subscriptions, in the provider order
    // above.
    instance.presenter = categoryPresenterProvider.get();
    // Each injectMembers call calls get again, so re-injecting a fragment replaces its fields with
    // whatever the providers return at that moment.
    instance.countryPresenter = countryPresenterProvider.get();
    instance.languagePresenter = languagePresenterProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

  /**
   * This writes the presenter field alone. There is no null check on instance, so a null fragment
   * fails with NullPointerException.
   */
  public static void injectCategoryPresenter(
      HomeFragment instance, Provider<HomeCategoryPresenter> categoryPresenterProvider) {
    instance.presenter = categoryPresenterProvider.get();
  }

  public static void injectCountryPresenter(
      HomeFragment instance, Provider<ChoseCountryPresenter> countryPresenterProvider) {
    instance.countryPresenter = countryPresenterProvider.get();
  }

  public static void injectLanguagePresenter(
      HomeFragment instance, Provider<LanguagePresenter> languagePresenterProvider) {
    instance.languagePresenter = languagePresenterProvider.get();
  }

  public static void injectSubscriptions(
      HomeFragment instance, Provider<DisposableManager> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }
}
