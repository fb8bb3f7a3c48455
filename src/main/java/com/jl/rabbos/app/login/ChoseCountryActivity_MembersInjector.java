/*
 * Dagger members injector that fills the presenter field of a ChoseCountryActivity from a
 * Provider; DaggerChoseCountryComponent builds one through create and calls injectMembers on each
 * activity it injects.
 */
package com.jl.rabbos.app.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter from the provider, calling get() again on every injection.
 */
public final class ChoseCountryActivity_MembersInjector implements MembersInjector<ChoseCountryActivity> {
  private final Provider<ChoseCountryPresenter> presenterProvider;

  public ChoseCountryActivity_MembersInjector(Provider<ChoseCountryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoseCountryActivity> create(
      Provider<ChoseCountryPresenter> presenterProvider) {
    return new ChoseCountryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoseCountryActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is asked for
    // a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static form needs no injector instance and has no null check, so a null instance fails
   * only when the field is written, after get() has already run.
   */
  public static void injectPresenter(
      ChoseCountryActivity instance, Provider<ChoseCountryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
