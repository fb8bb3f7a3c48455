/*
 * Fills the presenter field of a GoodRateListActivity from a GoodPresenter provider, for the whole
 * instance through injectMembers or for that field alone through the static injectPresenter.
 */
package com.jl.rabbos.app.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodRateListActivity_MembersInjector implements MembersInjector<GoodRateListActivity> {
  private final Provider<GoodPresenter> presenterProvider;

  public GoodRateListActivity_MembersInjector(Provider<GoodPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodRateListActivity> create(Provider<GoodPresenter> presenterProvider) {
    return new GoodRateListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodRateListActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check, so a null instance fails on the assignment.
   */
  public static void injectPresenter(
      GoodRateListActivity instance, Provider<GoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
