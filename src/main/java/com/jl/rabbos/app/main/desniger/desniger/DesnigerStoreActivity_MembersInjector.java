/*
 * Sets storePresenter on a DesnigerStoreActivity from a Provider<DesnigerPresenterImpl>, the same
 * presenter type that DesnigerFragment_MembersInjector gives a fragment. Every injection calls
 * get() once.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesnigerStoreActivity_MembersInjector
    implements MembersInjector<DesnigerStoreActivity> {
  private final Provider<DesnigerPresenterImpl> presenterProvider;

  public DesnigerStoreActivity_MembersInjector(
      Provider<DesnigerPresenterImpl> presenterProvider) {
    // Has effect only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DesnigerStoreActivity> create(
      Provider<DesnigerPresenterImpl> presenterProvider) {
    return new DesnigerStoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DesnigerStoreActivity instance) {
    // Rejects a null activity with a message. injectActivityWithProvider skips this check and
    // fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storePresenter = presenterProvider.get();
  }

  public static void injectActivityWithProvider(
      DesnigerStoreActivity instance, Provider<DesnigerPresenterImpl> presenterProvider) {
    instance.storePresenter = presenterProvider.get();
  }
}
