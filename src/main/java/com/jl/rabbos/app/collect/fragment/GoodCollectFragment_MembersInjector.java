package com.jl.rabbos.app.collect.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.collect.CollectPresenterImpl;

/**
 * Fills the fragment's presenter and dataManager fields. These fields cannot be private, since
 * they are assigned directly.
 */
public final class GoodCollectFragment_MembersInjector implements MembersInjector<GoodCollectFragment> {
  private final Provider<CollectPresenterImpl> presenterProvider;

  private final Provider<DisposableManager> dataManagerProvider;

  public GoodCollectFragment_MembersInjector(
      Provider<CollectPresenterImpl> presenterProvider,
      Provider<DisposableManager> dataManagerProvider) {
    // Asserts only run when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GoodCollectFragment> create(
      Provider<CollectPresenterImpl> presenterProvider,
      Provider<DisposableManager> dataManagerProvider) {
      return new GoodCollectFragment_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(GoodCollectFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so provider scope decides whether fragments share one presenter.
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets a single field. Unlike injectMembers, it does not check for a null instance.
   */
  public static void injectPresenter(
      GoodCollectFragment instance, Provider<CollectPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      GoodCollectFragment instance, Provider<DisposableManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
