/*
 * Fills MainActivity's four injected fields from four providers, calling each provider's get once
 * per field every time injectMembers runs. The static inject methods each set one of those fields
 * on its own, from a provider passed in with the activity.
 */
package com.jl.rabbos;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.upgrade.UpgradePresenterImpl;
import com.jl.rabbos.common.structure.PermissionHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<DisposableManager> subscriptionManagerProvider;

  private final Provider<UpgradePresenterImpl> upgradePresenterProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivityInjector(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DisposableManager> subscriptionManagerProvider,
      Provider<UpgradePresenterImpl> upgradePresenterProvider,
      Provider<MainPresenter> presenterProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and the failure shows up later, when injectMembers calls get on it.
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert upgradePresenterProvider != null;
    this.upgradePresenterProvider = upgradePresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DisposableManager> subscriptionManagerProvider,
      Provider<UpgradePresenterImpl> upgradePresenterProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivityInjector(
        permissionHelperProvider, subscriptionManagerProvider, upgradePresenterProvider, presenterProvider);
  }

  /**
   * Whether a field gets a new object or a shared one depends on the provider passed in, not on
   * this class; a scoped Dagger provider returns the same object on every call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Null is rejected before any provider is called, so no provider's get runs for a null
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field and provider names do not match: permissionHelperProvider fills permissionRequester and
    // subscriptionManagerProvider fills subscriptionManager. These fields are assigned directly, so they
    // must not become private.
    instance.permissionRequester = permissionHelperProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.upgradePresenter = upgradePresenterProvider.get();
    // Fields are set in this order, so if a provider throws, the fields assigned before it keep
    // their new values and the later ones stay unset.
    instance.dataPresenter = presenterProvider.get();
  }

  /**
   * Despite its name, this sets permissionRequester, the same field injectMembers fills from
   * permissionHelperProvider.
   */
  public static void injectStructure(
      MainActivity instance, Provider<PermissionHelper> permissionHelperProvider) {
    instance.permissionRequester = permissionHelperProvider.get();
  }

  public static void injectSubscriptionManager(
      MainActivity instance, Provider<DisposableManager> subscriptionManagerProvider) {
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  public static void injectUpgradeManager(
      MainActivity instance, Provider<UpgradePresenterImpl> upgradePresenterProvider) {
    instance.upgradePresenter = upgradePresenterProvider.get();
  }

  public static void injectPresenter(MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.dataPresenter = presenterProvider.get();
  }
}
