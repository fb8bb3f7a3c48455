/*
 * Supplies an ApiClient by taking a Retrofit and a JsonUtil from their providers and passing them
 * to ApiModule.provideApi on every get call; it keeps no instance, so any reuse depends on how
 * callers wrap it.
 */
package com.jl.rabbos.common.data.injector.module;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.common.data.utils.JsonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiFactory implements Factory<ApiClient> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<JsonUtil> jsonUtilProvider;

  public ApiModule_ProvideApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<JsonUtil> jsonUtilProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null passes until
    // get dereferences it.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert jsonUtilProvider != null;
    this.jsonUtilProvider = jsonUtilProvider;
  }

  @Override
  public ApiClient get() {  
    // A null ApiClient from provideApi becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get(), jsonUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiClient> create(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<JsonUtil> jsonUtilProvider) {  
    return new ApiModule_ProvideApiFactory(module, retrofitProvider, jsonUtilProvider);
  }
}
