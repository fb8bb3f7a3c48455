/*
 * Injects a ThirdBindActivity by setting its presenter field to a value taken from the
 * ThirdBindPresenter provider, either through injectMembers or through the static setPresenter.
 */
package com.jl.rabbos.app.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdBindActivityMembersInjector implements MembersInjector<ThirdBindActivity> {
  private final Provider<ThirdBindPresenter> presenterProvider;

  public ThirdBindActivityMembersInjector(Provider<ThirdBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThirdBindActivity> create(
      Provider<ThirdBindPresenter> presenterProvider) {
    return new ThirdBindActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThirdBindActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check on the instance.
   */
  public static void setPresenter(
      ThirdBindActivity instance, Provider<ThirdBindPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
