/*
 * Supplies a JsonUtil by calling ApplicationModule.provideJsonUtil, which needs no other
 * dependency; each get call returns whatever the module builds.
 */
package com.jl.rabbos.common.data.injector.module;

import com.jl.rabbos.common.data.utils.JsonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideJsonUtilFactory implements Factory<JsonUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideJsonUtilFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public JsonUtil get() {  
    // A null result becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideJsonUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonUtil> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideJsonUtilFactory(module);
  }
}
