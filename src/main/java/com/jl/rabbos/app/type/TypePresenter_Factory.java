/*
 * Builds TypePresenter instances for injection. Each get call asks the three providers for an
 * ApiClient, an Activity and a DisposableManager, passes them to the constructor, then runs the
 * members injector on the new object. So every call yields a fresh presenter, and any sharing
 * depends on how this factory is wrapped. create is a static shorthand for the constructor.
 */
package com.jl.rabbos.app.type;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypePresenter_Factory implements Factory<TypePresenter> {
  private final MembersInjector<TypePresenter> membersInjector;
  private final Provider<ApiClient> dataManagerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<DisposableManager> subscriptionManagerProvider;

  public TypePresenter_Factory(MembersInjector<TypePresenter> membersInjector, Provider<ApiClient> dataManagerProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionManagerProvider) {
    // These asserts only check for null providers when assertions are enabled; otherwise a null
    // provider surfaces later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public TypePresenter get() {
    return createPresenter();
  }

  public  TypePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new TypePresenter(dataManagerProvider.get(),
            activityProvider.get(),
            subscriptionManagerProvider.get()));
  }

  public static Factory<TypePresenter> create(MembersInjector<TypePresenter> membersInjector, Provider<ApiClient> dataManagerProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionManagerProvider) {
    return new TypePresenter_Factory(membersInjector, dataManagerProvider, activityProvider, subscriptionManagerProvider);
  }
}
