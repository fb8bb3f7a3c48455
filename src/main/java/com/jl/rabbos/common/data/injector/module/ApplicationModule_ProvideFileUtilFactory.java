/*
 * Supplies a FileUtil by taking a Context and a ResourcesUtil from their providers and passing
 * both to ApplicationModule.provideFileUtil on every get call, with no caching of its own.
 */
package com.jl.rabbos.common.data.injector.module;

import android.content.Context;

import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileUtilFactory implements Factory<FileUtil> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ResourcesUtil> resourcesUtilProvider;

  public ApplicationModule_ProvideFileUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {  
    // Asserts run only when assertions are enabled, so a null otherwise goes unnoticed until get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesUtilProvider != null;
    this.resourcesUtilProvider = resourcesUtilProvider;
  }

  @Override
  public FileUtil get() {  
    // The Context is fetched before the ResourcesUtil; a null FileUtil from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFileUtil(contextProvider.get(), resourcesUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUtil> create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {  
    return new ApplicationModule_ProvideFileUtilFactory(module, contextProvider, resourcesUtilProvider);
  }
}
