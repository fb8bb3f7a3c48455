/*
 * Assigns SaleMessageActivity's presenter field from one Provider<MessagePresenter>. injectMembers
 * checks the target for null, and the static injectPresenter does not.
 */
package com.jl.rabbos.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleMessageActivity_MembersInjector implements MembersInjector<SaleMessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public SaleMessageActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    // The assert is enforced only with assertions enabled.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaleMessageActivity> create(Provider<MessagePresenter> presenterProvider) {
    return new SaleMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaleMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so the presenter received depends on its scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SaleMessageActivity instance, Provider<MessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
