/*
 * Supplies a ResourcesUtil by taking a Context from its provider and passing it to
 * ApplicationModule.provideResourcesUtil on every get call.
 */
package com.jl.rabbos.common.data.injector.module;

import android.content.Context;

import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesUtilFactory implements Factory<ResourcesUtil> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider) {  
    // Asserts check for null only when assertions are enabled; otherwise a null shows up inside
    // get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesUtil get() {  
    // The Context comes from the provider, not from the module's field; a null ResourcesUtil
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideResourcesUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourcesUtil> create(ApplicationModule module,
      Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideResourcesUtilFactory(module, contextProvider);
  }
}
