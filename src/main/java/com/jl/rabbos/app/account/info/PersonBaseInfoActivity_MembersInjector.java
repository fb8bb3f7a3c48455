/*
 * Fills PersonBaseInfoActivity's two @Inject presenter fields from Dagger Provider objects. create
 * wraps the two providers, and injectMembers delegates to injectActivity, which calls get() on
 * each provider once per injection. The static helpers each set a single field from a provider
 * passed in.
 */
package com.jl.rabbos.app.account.info;

import com.jl.rabbos.app.account.AccountPresenter;
import com.jl.rabbos.app.upgrade.UpgradePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonBaseInfoActivity_MembersInjector implements MembersInjector<PersonBaseInfoActivity> {
  private final Provider<UpgradePresenterImpl> upgradePresenterProvider;

  private final Provider<AccountPresenter> accountPresenterProvider;

  public PersonBaseInfoActivity_MembersInjector(
      Provider<UpgradePresenterImpl> upgradePresenterProvider,
      Provider<AccountPresenter> accountPresenterProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider fails
    // later, at get() inside injectActivity.
    assert upgradePresenterProvider != null;
    this.upgradePresenterProvider = upgradePresenterProvider;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  public static MembersInjector<PersonBaseInfoActivity> create(
      Provider<UpgradePresenterImpl> upgradePresenterProvider,
      Provider<AccountPresenter> accountPresenterProvider) {
    return new PersonBaseInfoActivity_MembersInjector(
        upgradePresenterProvider, accountPresenterProvider);
  }

  @Override
  public void injectMembers(PersonBaseInfoActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PersonBaseInfoActivity mActivity) {
    // A null activity is rejected before either provider is asked for a value.
    if (mActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() from each provider; whether the same presenter instance
    // comes back depends on the provider's scope.
    mActivity.upgradePresenter = upgradePresenterProvider.get();
    mActivity.accountPresenter = accountPresenterProvider.get();
  }

  public static void injectUpgradePresenter(PersonBaseInfoActivity instance,
      Provider<UpgradePresenterImpl> upgradePresenterProvider) {
    instance.upgradePresenter = upgradePresenterProvider.get();
  }

  public static void injectAccountPresenter(PersonBaseInfoActivity instance,
      Provider<AccountPresenter> accountPresenterProvider) {
    instance.accountPresenter = accountPresenterProvider.get();
  }
}
