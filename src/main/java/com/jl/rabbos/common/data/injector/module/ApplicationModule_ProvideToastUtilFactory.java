/*
 * Dagger factory for ToastUtil: each get takes a Context from contextProvider, passes it to
 * ApplicationModule, and refuses a null result.
 */
package com.jl.rabbos.common.data.injector.module;

import android.content.Context;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ToastUtil binding of ApplicationModule.
 */
public final class ApplicationModule_ProvideToastUtilFactory implements Factory<ToastUtil> {
  private final ApplicationModule module;
  /**
   * Provides the Context argument; it is read again on every get.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideToastUtilFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // An assert, so it checks nothing unless assertions are turned on.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastUtil get() {
    return Preconditions.checkNotNull(
        module.provideToastUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastUtil> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideToastUtilFactory(module, contextProvider);
  }
}
