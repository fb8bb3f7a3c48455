/*
 * Sets the presenter field of a TypeFragment from a Provider of TypePresenter, asking the provider
 * once per injection. injectMembers rejects a null fragment with a NullPointerException, while the
 * static injectPresenter makes the same assignment without that check.
 */
package com.jl.rabbos.app.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeFragment_MembersInjector implements MembersInjector<TypeFragment> {
  private final Provider<TypePresenter> presenterProvider;

  public TypeFragment_MembersInjector(Provider<TypePresenter> presenterProvider) {
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TypeFragment> create(Provider<TypePresenter> presenterProvider) {
    return new TypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TypeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TypeFragment instance, Provider<TypePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
