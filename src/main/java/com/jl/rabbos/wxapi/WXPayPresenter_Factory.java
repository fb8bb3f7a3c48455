/*
 * Dagger factory for WXPayPresenter. Each get call pulls a fresh value from each of the three
 * providers, passes them to the constructor in argument order, and then runs the members injector
 * over the new object before returning it. create only wraps the four arguments into a new factory
 * instance.
 */
package com.jl.rabbos.wxapi;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXPayPresenter_Factory implements Factory<WXPayPresenter> {
  private final MembersInjector<WXPayPresenter> membersInjector;
  private final Provider<ApiClient> repositoryProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<DisposableManager> subscriptionsProvider;
  
  public WXPayPresenter_Factory(MembersInjector<WXPayPresenter> membersInjector, Provider<ApiClient> repositoryProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionsProvider)
   {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and only fails when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public WXPayPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new WXPayPresenter(repositoryProvider.get(), activityProvider.get(), subscriptionsProvider.get()))  ;
  }

  public static Factory<WXPayPresenter> create(MembersInjector<WXPayPresenter> membersInjector, Provider<ApiClient> repositoryProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionsProvider)   {
      return new WXPayPresenter_Factory(membersInjector, repositoryProvider, activityProvider, subscriptionsProvider);
  }
}
