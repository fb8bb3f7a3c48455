/*
 * Fills the injected fields of a ResetPwdActivity: presenter comes from fragmentProvider and
 * disposable from appProvider, each fetched from its provider at injection time. The whole
 * instance can be filled through injectMembers, or one field at a time through the static setters.
 */
package com.jl.rabbos.app.login;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.login.fragment.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivityMembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<LoginPresenter> fragmentProvider;

  private final Provider<DisposableManager> appProvider;

  /**
   * A null provider is rejected only when assertions are enabled; otherwise it is stored and fails
   * later at get().
   */
  public ResetPwdActivityMembersInjector(
      Provider<LoginPresenter> fragmentProvider, Provider<DisposableManager> appProvider) {
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<LoginPresenter> fragmentProvider, Provider<DisposableManager> appProvider) {
    return new ResetPwdActivityMembersInjector(fragmentProvider, appProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = fragmentProvider.get();
    instance.disposable = appProvider.get();
  }

  /**
   * Sets only the presenter field, and skips the null check that injectMembers performs on the
   * instance.
   */
  public static void setFragment(
      ResetPwdActivity instance, Provider<LoginPresenter> fragmentProvider) {
    instance.presenter = fragmentProvider.get();
  }

  public static void setApp(
      ResetPwdActivity instance, Provider<DisposableManager> appProvider) {
    instance.disposable = appProvider.get();
  }
}
