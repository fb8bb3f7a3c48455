/*
 * Fills an AddressDetailActivity's three injected fields, each from its own provider: the
 * permission helper, the subscription manager and the address presenter. injectMembers sets all
 * three in one call. The static inject methods each set a single field for callers that hold the
 * providers separately.
 */
package com.jl.rabbos.app.address;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.structure.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailActivity_MembersInjector implements MembersInjector<AddressDetailActivity> {
  private final Provider<PermissionHelper> mStructureProvider;

  private final Provider<DisposableManager> mAppProvider;

  private final Provider<AddressPresenter> mPresenterProvider;

  /**
   * These asserts reject null providers only when the JVM runs with assertions enabled; otherwise
   * a null provider fails later, at injection time.
   */
  public AddressDetailActivity_MembersInjector(Provider<PermissionHelper> mStructureProvider, Provider<DisposableManager> mAppProvider, Provider<AddressPresenter> mPresenterProvider) {  
    assert mStructureProvider != null;
    this.mStructureProvider = mStructureProvider;
    assert mAppProvider != null;
    this.mAppProvider = mAppProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressDetailActivity> create(Provider<PermissionHelper> mStructureProvider, Provider<DisposableManager> mAppProvider, Provider<AddressPresenter> mPresenterProvider) {  
      return new AddressDetailActivity_MembersInjector(mStructureProvider, mAppProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressDetailActivity instance) {  
    // A null activity fails here with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so what a field receives depends on how that provider
    // is scoped.
    instance.requestHelper = mStructureProvider.get();
    instance.subscriptions = mAppProvider.get();
    instance.addressPresenter = mPresenterProvider.get();
  }

  public static void injectStructure(AddressDetailActivity instance, Provider<PermissionHelper> mStructureProvider) {
    instance.requestHelper = mStructureProvider.get();
  }

  public static void injectApp(AddressDetailActivity instance, Provider<DisposableManager> mAppProvider) {
    instance.subscriptions = mAppProvider.get();
  }

  public static void injectPresenter(AddressDetailActivity instance, Provider<AddressPresenter> mPresenterProvider) {
    instance.addressPresenter = mPresenterProvider.get();
  }
}
