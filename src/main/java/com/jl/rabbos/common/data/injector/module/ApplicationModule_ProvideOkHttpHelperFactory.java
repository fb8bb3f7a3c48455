/*
 * Supplies an HttpHelp by calling ApplicationModule.provideOkHttpHelper, which needs no other
 * dependency and uses the module's own stored context.
 */
package com.jl.rabbos.common.data.injector.module;

import com.jl.rabbos.common.data.http.HttpHelp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideOkHttpHelperFactory implements Factory<HttpHelp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkHttpHelperFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpHelp get() {  
    // Each call goes to the module again; a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideOkHttpHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpHelp> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideOkHttpHelperFactory(module);
  }
}
