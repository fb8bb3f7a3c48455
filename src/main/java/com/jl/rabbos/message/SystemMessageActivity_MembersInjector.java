/*
 * Assigns SystemMessageActivity's presenter field from one Provider<MessagePresenter>.
 * injectMembers checks the target for null, and the static injectPresenter does not.
 */
package com.jl.rabbos.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public SystemMessageActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    // The assert is checked only when assertions are enabled.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<MessagePresenter> presenterProvider) {
    return new SystemMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection queries the provider again, so the presenter received follows its scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SystemMessageActivity instance, Provider<MessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
