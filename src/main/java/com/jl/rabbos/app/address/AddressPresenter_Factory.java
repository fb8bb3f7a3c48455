/*
 * Builds an AddressPresenter from the values of an ApiClient provider, an Activity provider and a
 * DisposableManager provider.
 */
package com.jl.rabbos.app.address;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<ApiClient> mApiProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<DisposableManager> mAppProvider;

  public AddressPresenter_Factory(Provider<ApiClient> mApiProvider, Provider<Activity> mActivityProvider, Provider<DisposableManager> mAppProvider) {  
    // These asserts catch null providers only when the JVM runs with assertions enabled.
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mAppProvider != null;
    this.mAppProvider = mAppProvider;
  }

  @Override
  public AddressPresenter get() {  
    // Each call constructs a new presenter, querying the providers in constructor-argument order.
    return new AddressPresenter(mApiProvider.get(), mActivityProvider.get(), mAppProvider.get());  
  }

  public static Factory<AddressPresenter> create(Provider<ApiClient> mApiProvider, Provider<Activity> mActivityProvider, Provider<DisposableManager> mAppProvider) {  
    return new AddressPresenter_Factory(mApiProvider, mActivityProvider, mAppProvider);
  }
}
