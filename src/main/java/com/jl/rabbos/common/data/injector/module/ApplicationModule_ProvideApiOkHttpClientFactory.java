/*
 * Supplies an OkHttpClient by taking an HttpHelp from its provider and passing it to
 * ApplicationModule.provideApiOkHttpClient each time get runs.
 */
package com.jl.rabbos.common.data.injector.module;

import com.jl.rabbos.common.data.http.HttpHelp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;
  private final Provider<HttpHelp> httpHelpProvider;

  public ApplicationModule_ProvideApiOkHttpClientFactory(ApplicationModule module,
      Provider<HttpHelp> httpHelpProvider) {  
    // Asserts check only when assertions are enabled, so a null module or provider otherwise fails
    // later, inside get.
    assert module != null;
    this.module = module;
    assert httpHelpProvider != null;
    this.httpHelpProvider = httpHelpProvider;
  }

  @Override
  public OkHttpClient get() {  
    // A null client from HttpHelp shows up here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiOkHttpClient(httpHelpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApplicationModule module,
      Provider<HttpHelp> httpHelpProvider) {  
    return new ApplicationModule_ProvideApiOkHttpClientFactory(module, httpHelpProvider);
  }
}
