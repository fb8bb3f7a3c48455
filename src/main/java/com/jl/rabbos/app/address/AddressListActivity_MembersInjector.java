/*
 * Fills an AddressListActivity's injected fields, mPermissionRequester, mSubscriptions and
 * mPresenter, each from its own provider. injectMembers sets all three in one call. The static
 * inject methods each set a single field when the providers are held separately.
 */
package com.jl.rabbos.app.address;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.structure.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<PermissionHelper> mStructureProvider;

  private final Provider<DisposableManager> mAppProvider;

  private final Provider<AddressPresenter> mPresenterProvider;

  /**
   * These asserts reject null providers only when the JVM runs with assertions enabled; otherwise
   * a null provider surfaces later, at injection time.
   */
  public AddressListActivity_MembersInjector(Provider<PermissionHelper> mStructureProvider, Provider<DisposableManager> mAppProvider, Provider<AddressPresenter> mPresenterProvider) {  
    assert mStructureProvider != null;
    this.mStructureProvider = mStructureProvider;
    assert mAppProvider != null;
    this.mAppProvider = mAppProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<PermissionHelper> mStructureProvider, Provider<DisposableManager> mAppProvider, Provider<AddressPresenter> mPresenterProvider) {  
      return new AddressListActivity_MembersInjector(mStructureProvider, mAppProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {  
    // A null activity fails here with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity gets a shared or new instance
    // depends on the provider's scoping.
    instance.mPermissionRequester = mStructureProvider.get();
    instance.mSubscriptions = mAppProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectStructure(AddressListActivity instance, Provider<PermissionHelper> mStructureProvider) {
    instance.mPermissionRequester = mStructureProvider.get();
  }

  public static void injectApp(AddressListActivity instance, Provider<DisposableManager> mAppProvider) {
    instance.mSubscriptions = mAppProvider.get();
  }

  public static void injectPresenter(AddressListActivity instance, Provider<AddressPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
