/*
 * Builds MessagePresenter for Dagger. get() takes an ApiClient, an Activity and a
 * DisposableManager from their providers, then calls the constructor. It then runs the members
 * injector on the new object before returning it. Every get() constructs a new presenter, so any
 * sharing comes from whatever scope wraps this factory.
 */
package com.jl.rabbos.message;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<ApiClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> subscriptionManagerProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    // Each null check is active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    // The providers are queried in constructor parameter order. MembersInjectors.injectMembers
    // applies field injection and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessagePresenter(
            apiServiceProvider.get(), activityProvider.get(), subscriptionManagerProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    return new MessagePresenter_Factory(
        membersInjector, apiServiceProvider, activityProvider, subscriptionManagerProvider);
  }
}
