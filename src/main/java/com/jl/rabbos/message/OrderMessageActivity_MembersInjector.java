/*
 * Supplies OrderMessageActivity's messagePresenter from one Provider. The value is set either by
 * injectMembers or by the static injectPresenter.
 */
package com.jl.rabbos.message;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets messagePresenter on OrderMessageActivity from the provider at injection time.
 */
public final class OrderMessageActivity_MembersInjector implements MembersInjector<OrderMessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  /**
   * The assert guards the provider only when assertions are enabled.
   */
  public OrderMessageActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderMessageActivity> create(Provider<MessagePresenter> presenterProvider) {
    return new OrderMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderMessageActivity instance) {
    // A null target fails here with a message, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so which presenter arrives depends on that provider.
    instance.messagePresenter = presenterProvider.get();
  }

  /**
   * Sets only messagePresenter, calling get() again.
   */
  public static void injectPresenter(
      OrderMessageActivity instance, Provider<MessagePresenter> presenterProvider) {
    instance.messagePresenter = presenterProvider.get();
  }
}
