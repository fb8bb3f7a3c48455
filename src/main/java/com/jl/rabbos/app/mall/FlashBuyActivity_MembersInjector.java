/*
 * Fills the presenter field of a FlashBuyActivity from a GoodPresenter provider, either through
 * injectMembers on the whole instance or through the static injectPresenter for that single field.
 */
package com.jl.rabbos.app.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashBuyActivity_MembersInjector implements MembersInjector<FlashBuyActivity> {
  private final Provider<GoodPresenter> presenterProvider;

  public FlashBuyActivity_MembersInjector(Provider<GoodPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlashBuyActivity> create(Provider<GoodPresenter> presenterProvider) {
    return new FlashBuyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlashBuyActivity instance) {
    // A null activity fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails on the assignment
   * itself.
   */
  public static void injectPresenter(
      FlashBuyActivity instance, Provider<GoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
