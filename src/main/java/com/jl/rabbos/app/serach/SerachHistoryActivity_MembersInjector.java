/*
 * Dagger members injector for SerachHistoryActivity. injectMembers fills both @Inject fields,
 * searchPresenter and subscriptions, from their providers, and throws NullPointerException for a
 * null instance. The static injectPresenter and injectSubscriptions each set one field with no
 * null check.
 */
package com.jl.rabbos.app.serach;

import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerachHistoryActivity_MembersInjector implements MembersInjector<SerachHistoryActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<DisposableManager> subscriptionsProvider;

  public SerachHistoryActivity_MembersInjector(
      Provider<SearchPresenter> presenterProvider, Provider<DisposableManager> subscriptionsProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<SerachHistoryActivity> create(
      Provider<SearchPresenter> presenterProvider, Provider<DisposableManager> subscriptionsProvider) {
    return new SerachHistoryActivity_MembersInjector(presenterProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(SerachHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // searchPresenter is set before subscriptions; neither field is read here, so the order has no
    // effect inside this method.
    instance.searchPresenter = presenterProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectPresenter(
      SerachHistoryActivity instance, Provider<SearchPresenter> presenterProvider) {
    instance.searchPresenter = presenterProvider.get();
  }

  public static void injectSubscriptions(
      SerachHistoryActivity instance, Provider<DisposableManager> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

}
