/*
 * Sets storePresenter on a DesnigerStoreListActivity from a Provider<DesnigerPresenterImpl>. Apart
 * from the target class, it matches DesnigerStoreActivity_MembersInjector line for line.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesnigerStoreListActivity_MembersInjector
    implements MembersInjector<DesnigerStoreListActivity> {
  private final Provider<DesnigerPresenterImpl> presenterProvider;

  public DesnigerStoreListActivity_MembersInjector(
      Provider<DesnigerPresenterImpl> presenterProvider) {
    // Has effect only when assertions are enabled, so a null provider otherwise fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DesnigerStoreListActivity> create(
      Provider<DesnigerPresenterImpl> presenterProvider) {
    return new DesnigerStoreListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DesnigerStoreListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection. injectActivityWithProvider does the same without checking
    // instance for null.
    instance.storePresenter = presenterProvider.get();
  }

  public static void injectActivityWithProvider(
      DesnigerStoreListActivity instance, Provider<DesnigerPresenterImpl> presenterProvider) {
    instance.storePresenter = presenterProvider.get();
  }
}
