/*
 * Supplies an SpUtil by taking a Context from its provider and passing it to
 * ApplicationModule.provideSpUtil on every get call.
 */
package com.jl.rabbos.common.data.injector.module;

import android.content.Context;

import com.jl.rabbos.common.data.utils.SpUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSpUtilFactory implements Factory<SpUtil> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSpUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider) {  
    // Asserts check for null only when assertions are enabled; otherwise a null shows up inside
    // get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpUtil get() {  
    // The provider's Context, not the module's field, reaches SpUtil; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSpUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpUtil> create(ApplicationModule module,
      Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideSpUtilFactory(module, contextProvider);
  }
}
