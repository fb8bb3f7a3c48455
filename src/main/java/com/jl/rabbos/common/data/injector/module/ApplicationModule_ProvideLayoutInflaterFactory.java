/*
 * Dagger factory for the LayoutInflater: each get first pulls a Context from contextProvider,
 * passes it to ApplicationModule, and refuses a null result.
 */
package com.jl.rabbos.common.data.injector.module;

import android.content.Context;
import android.view.LayoutInflater;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the LayoutInflater binding of ApplicationModule.
 */
public final class ApplicationModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ApplicationModule module;
  /**
   * Supplies the Context argument; it is asked on every get, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLayoutInflaterFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Like the module check, this runs only with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLayoutInflaterFactory(module, contextProvider);
  }
}
