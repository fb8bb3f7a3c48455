/*
 * Sets the two injected presenter fields of a GoodDetailActivity from their providers.
 * injectMembers does both in one call, and each static method sets one field. With the providers
 * from DaggerGoodDetailComponent, both presenters are built with the component's single cached
 * Activity.
 */
package com.jl.rabbos.app.mall;

import com.jl.rabbos.app.collect.CollectPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailActivity_MembersInjector implements MembersInjector<GoodDetailActivity> {
  private final Provider<GoodPresenter> presenterProvider;

  private final Provider<CollectPresenterImpl> collectPresenterProvider;

  public GoodDetailActivity_MembersInjector(
      Provider<GoodPresenter> presenterProvider,
      Provider<CollectPresenterImpl> collectPresenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert collectPresenterProvider != null;
    this.collectPresenterProvider = collectPresenterProvider;
  }

  public static MembersInjector<GoodDetailActivity> create(
      Provider<GoodPresenter> presenterProvider,
      Provider<CollectPresenterImpl> collectPresenterProvider) {
    return new GoodDetailActivity_MembersInjector(presenterProvider, collectPresenterProvider);
  }

  @Override
  public void injectMembers(GoodDetailActivity instance) {
    // Rejects a null activity before either field is written, so a failing call leaves neither
    // presenter half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is filled before collectPresenter, and each get may construct its object on first
    // use.
    instance.presenter = presenterProvider.get();
    instance.collectPresenter = collectPresenterProvider.get();
  }

  /**
   * No null check here, unlike injectMembers; the same holds for injectCollectPresenter below.
   */
  public static void injectPresenter(
      GoodDetailActivity instance, Provider<GoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectCollectPresenter(
      GoodDetailActivity instance, Provider<CollectPresenterImpl> collectPresenterProvider) {
    instance.collectPresenter = collectPresenterProvider.get();
  }
}
