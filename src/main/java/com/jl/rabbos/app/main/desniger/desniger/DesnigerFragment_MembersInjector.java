/*
 * Puts a DesnigerPresenterImpl into the presenter field of a DesnigerFragment. Both injectMembers
 * and the static helper call presenterProvider.get() once per injection, so whether fragments
 * share a presenter depends on that provider.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesnigerFragment_MembersInjector implements MembersInjector<DesnigerFragment> {
  private final Provider<DesnigerPresenterImpl> presenterProvider;

  public DesnigerFragment_MembersInjector(Provider<DesnigerPresenterImpl> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DesnigerFragment> create(Provider<DesnigerPresenterImpl> presenterProvider) {
    return new DesnigerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DesnigerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragmentWithProvider(
      DesnigerFragment instance, Provider<DesnigerPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
