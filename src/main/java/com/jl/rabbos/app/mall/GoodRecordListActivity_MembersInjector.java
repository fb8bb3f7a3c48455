/*
 * Fills the presenter field of a GoodRecordListActivity from a GoodPresenter provider, either
 * through injectMembers on the whole instance or through the static injectPresenter for that one
 * field.
 */
package com.jl.rabbos.app.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodRecordListActivity_MembersInjector implements MembersInjector<GoodRecordListActivity> {
  private final Provider<GoodPresenter> presenterProvider;

  public GoodRecordListActivity_MembersInjector(Provider<GoodPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodRecordListActivity> create(Provider<GoodPresenter> presenterProvider) {
    return new GoodRecordListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodRecordListActivity instance) {
    // Throws a NullPointerException for a null activity before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check here, so a null instance fails on the assignment instead.
   */
  public static void injectPresenter(
      GoodRecordListActivity instance, Provider<GoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
