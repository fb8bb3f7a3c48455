/*
 * Both injectMembers and the static injectPresenter assign the presenter field from
 * activityProvider.get(). Only injectMembers rejects a null instance with an explicit
 * NullPointerException.
 */
package com.jl.rabbos.app.serach;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SerachEndActivity's presenter from the provider.
 */
public final class SerachEndActivity_MembersInjector implements MembersInjector<SerachEndActivity> {
  private final Provider<SearchPresenter> activityProvider;

  public SerachEndActivity_MembersInjector(Provider<SearchPresenter> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SerachEndActivity> create(Provider<SearchPresenter> activityProvider) {
    return new SerachEndActivity_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(SerachEndActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = activityProvider.get();
  }

  /**
   * This is the static form for setting a single field. A null instance fails on the field write
   * rather than with the explicit message.
   */
  public static void injectPresenter(SerachEndActivity instance, Provider<SearchPresenter> activityProvider) {
    instance.presenter = activityProvider.get();
  }

}
