/*
 * Fills the three @Inject fields of a WelcomeActivity from providers supplied by the component.
 * injectMembers sets spUtil, rxDisposable and welcomePresenter in that order, each from its own
 * provider's get(), and each static inject method sets a single field the same way. injectMembers
 * rejects a null activity with NullPointerException before touching any field.
 */
package com.jl.rabbos.app.splash;

import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements dagger.MembersInjector<WelcomeActivity> {
  private final Provider<SpUtil> spUtilProvider;

  private final Provider<DisposableManager> rxDisposableProvider;

  private final Provider<WelcomePresenter> presenterProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * fails on its first get().
   */
  public WelcomeActivityMembersInjector(
      Provider<SpUtil> spUtilProvider,
      Provider<DisposableManager> rxDisposableProvider,
      Provider<WelcomePresenter> presenterProvider) {
    assert spUtilProvider != null;
    this.spUtilProvider = spUtilProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<WelcomeActivity> create(
      Provider<SpUtil> spUtilProvider,
      Provider<DisposableManager> rxDisposableProvider,
      Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeActivityMembersInjector(
        spUtilProvider, rxDisposableProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.spUtil = spUtilProvider.get();
    instance.rxDisposable = rxDisposableProvider.get();
    // In DaggerSplashComponent this provider caches, so every injection from one component
    // receives the same presenter instance.
    instance.welcomePresenter = presenterProvider.get();
  }

  public static void injectSpUtil(
      WelcomeActivity instance, Provider<SpUtil> spUtilProvider) {
    instance.spUtil = spUtilProvider.get();
  }

  public static void injectRxDisposable(
      WelcomeActivity instance, Provider<DisposableManager> rxDisposableProvider) {
    instance.rxDisposable = rxDisposableProvider.get();
  }

  public static void injectPresenter(
      WelcomeActivity instance, Provider<WelcomePresenter> presenterProvider) {
    instance.welcomePresenter = presenterProvider.get();
  }
}
