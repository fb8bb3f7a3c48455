/*
 * Fills MessageActivity's three injectable fields from Dagger providers. The constructor or create
 * stores one Provider per field, and injectMembers later takes a value from each provider and
 * assigns it. The static inject methods each set a single field from a provider passed in, so a
 * caller can inject the fields one at a time.
 */
package com.jl.rabbos.message;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.main.HomeCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<HomeCategoryPresenter> mainProvider;

  private final Provider<DisposableManager> subscriptionManagerProvider;

  public MessageActivity_MembersInjector(
      Provider<MessagePresenter> presenterProvider,
      Provider<HomeCategoryPresenter> mainProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and first fails at its get() call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mainProvider != null;
    this.mainProvider = mainProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> presenterProvider,
      Provider<HomeCategoryPresenter> mainProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    return new MessageActivity_MembersInjector(
        presenterProvider, mainProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A null target is rejected with a message before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Mapping: the presenter provider fills messagePresenter, the main provider fills categoryPresenter,
    // and the subscription manager provider fills subscriptions.
    instance.messagePresenter = presenterProvider.get();
    instance.categoryPresenter = mainProvider.get();
    instance.subscriptions = subscriptionManagerProvider.get();
  }

  /**
   * Sets only messagePresenter. Unlike injectMembers it does not check the instance, so a null
   * instance fails at the field write.
   */
  public static void injectPresenter(
      MessageActivity instance, Provider<MessagePresenter> presenterProvider) {
    instance.messagePresenter = presenterProvider.get();
  }

  public static void injectCategoryPresenter(
      MessageActivity instance, Provider<HomeCategoryPresenter> mainProvider) {
    instance.categoryPresenter = mainProvider.get();
  }

  public static void injectSubscriptionManager(
      MessageActivity instance, Provider<DisposableManager> subscriptionManagerProvider) {
    instance.subscriptions = subscriptionManagerProvider.get();
  }
}
