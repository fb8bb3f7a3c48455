/*
 * Supplies a UIUtil by taking a Context from its provider and passing it to
 * ApplicationModule.provideUIUtil on every get call.
 */
package com.jl.rabbos.common.data.injector.module;

import android.content.Context;

import com.jl.rabbos.common.data.utils.ui.UIUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUIUtilFactory implements Factory<UIUtil> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUIUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider) {  
    // Asserts check for null only when assertions are enabled; otherwise a null shows up inside
    // get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UIUtil get() {  
    // The provider's Context, not the module's field, reaches UIUtil; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUIUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UIUtil> create(ApplicationModule module,
      Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideUIUtilFactory(module, contextProvider);
  }
}
