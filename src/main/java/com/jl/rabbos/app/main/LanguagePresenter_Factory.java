/*
 * Builds a LanguagePresenter in two steps: createInstance takes one value each from the ApiClient,
 * Activity and DisposableManager providers and passes them to the constructor in that order. It
 * then hands the new object to MembersInjectors.injectMembers, so field or method injection runs
 * only after construction. get() and the static create() are the entry points, and create() only
 * wraps the constructor.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for LanguagePresenter. Every get() builds a new instance from fresh provider values,
 * and this class does no caching.
 */
public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final MembersInjector<LanguagePresenter> membersInjector;
  private final Provider<ApiClient> dataManagerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<DisposableManager> subscriptionsProvider;

  @Override
  public LanguagePresenter get() {
    return createInstance();
  }

  public LanguagePresenter_Factory(
      MembersInjector<LanguagePresenter> membersInjector,
      Provider<ApiClient> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and only fails later, inside createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public LanguagePresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LanguagePresenter(
            dataManagerProvider.get(), activityProvider.get(), subscriptionsProvider.get()));
  }

  public static Factory<LanguagePresenter> create(
      MembersInjector<LanguagePresenter> membersInjector,
      Provider<ApiClient> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionsProvider) {
    return new LanguagePresenter_Factory(
        membersInjector, dataManagerProvider, activityProvider, subscriptionsProvider);
  }
}
