/*
 * Dagger members injector for AccountFragment: it keeps one Provider per injected field, and
 * injectMembers calls each provider once and writes the value into its field. The static inject
 * methods set a single field each. The pairing of provider and field is set only by the code, for
 * instance appProvider fills subscriptionManager, structureProvider fills permissionHelper and
 * repositoryProvider fills avatarPresenter, so constructor arguments must come in the declared
 * order.
 */
package com.jl.rabbos.app.account;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.recharge.WithdrawPresenter;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenter;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.fileprocess.FileProcessPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Each provider decides whether get() hands out a shared or a fresh object; this class only
   * calls it.
   */
  private final Provider<DisposableManager> appProvider;
  private final Provider<AccountPresenter> presenterProvider;
  private final Provider<FileUtil> fileUtilProvider;
  private final Provider<PermissionHelper> structureProvider;
  private final Provider<FileProcessPresenterImpl> repositoryProvider;
  private final Provider<OrderConfirmPresenter> confirmProvider;
  private final Provider<WithdrawPresenter> rechargeProvider;

  public AccountFragment_MembersInjector(Provider<DisposableManager> appProvider,
      Provider<AccountPresenter> presenterProvider, Provider<FileUtil> fileUtilProvider,
      Provider<PermissionHelper> structureProvider,
      Provider<FileProcessPresenterImpl> repositoryProvider,
      Provider<OrderConfirmPresenter> confirmProvider,
      Provider<WithdrawPresenter> rechargeProvider) {
    // A null provider is rejected here only when assertions are enabled; otherwise it fails later
    // with a NullPointerException on the first injectMembers call.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fileUtilProvider != null;
    this.fileUtilProvider = fileUtilProvider;
    assert structureProvider != null;
    this.structureProvider = structureProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert confirmProvider != null;
    this.confirmProvider = confirmProvider;
    assert rechargeProvider != null;
    this.rechargeProvider = rechargeProvider;
  }

  /**
   * Each call builds a new injector that keeps references to the same providers it was given.
   */
  public static MembersInjector<AccountFragment> create(Provider<DisposableManager> appProvider,
      Provider<AccountPresenter> presenterProvider, Provider<FileUtil> fileUtilProvider,
      Provider<PermissionHelper> structureProvider,
      Provider<FileProcessPresenterImpl> repositoryProvider,
      Provider<OrderConfirmPresenter> confirmProvider,
      Provider<WithdrawPresenter> rechargeProvider) {
    return new AccountFragment_MembersInjector(appProvider, presenterProvider, fileUtilProvider,
        structureProvider, repositoryProvider, confirmProvider, rechargeProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Rejects a null target with a message before any provider is asked, so no provider work is
    // done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, one provider call each; if a provider throws, the fields
    // before it are already set and the rest keep their old values.
    instance.subscriptionManager = appProvider.get();
    instance.accountPresenter = presenterProvider.get();
    instance.fileUtil = fileUtilProvider.get();
    instance.permissionHelper = structureProvider.get();
    instance.avatarPresenter = repositoryProvider.get();
    instance.orderConfirmPresenter = confirmProvider.get();
    instance.withdrawPresenter = rechargeProvider.get();
  }

  /**
   * Each static helper calls get() once and overwrites just that field, so using one after
   * injectMembers replaces the value it set.
   */
  public static void injectSubscriptionManager(AccountFragment instance, Provider<DisposableManager> appProvider) {
    instance.subscriptionManager = appProvider.get();
  }

  public static void injectAccountPresenter(AccountFragment instance, Provider<AccountPresenter> presenterProvider) {
    instance.accountPresenter = presenterProvider.get();
  }

  public static void injectFileUtil(AccountFragment instance, Provider<FileUtil> fileUtilProvider) {
    instance.fileUtil = fileUtilProvider.get();
  }

  public static void injectPermissionHelper(AccountFragment instance, Provider<PermissionHelper> structureProvider) {
    instance.permissionHelper = structureProvider.get();
  }

  public static void injectAvatarPresenter(AccountFragment instance,
      Provider<FileProcessPresenterImpl> repositoryProvider) {
    instance.avatarPresenter = repositoryProvider.get();
  }

  public static void injectOrderConfirmPresenter(AccountFragment instance,
      Provider<OrderConfirmPresenter> confirmProvider) {
    instance.orderConfirmPresenter = confirmProvider.get();
  }

  public static void injectWithdrawPresenter(AccountFragment instance,
      Provider<WithdrawPresenter> rechargeProvider) {
    instance.withdrawPresenter = rechargeProvider.get();
  }
}
