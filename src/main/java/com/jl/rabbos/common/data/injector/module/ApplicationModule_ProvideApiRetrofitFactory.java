/*
 * Supplies a Retrofit by taking an HttpHelp, an OkHttpClient and a ResourcesUtil from three
 * providers and handing them to ApplicationModule.provideApiRetrofit. The factory stores nothing
 * between calls, so whether repeated get calls share objects depends entirely on whether those
 * providers cache.
 */
package com.jl.rabbos.common.data.injector.module;

import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;
  private final Provider<HttpHelp> httpHelpProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ResourcesUtil> resourcesUtilProvider;

  public ApplicationModule_ProvideApiRetrofitFactory(ApplicationModule module,
      Provider<HttpHelp> httpHelpProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {  
    // Asserts check only when assertions are enabled; without them a null is caught only when get
    // uses it.
    assert module != null;
    this.module = module;
    assert httpHelpProvider != null;
    this.httpHelpProvider = httpHelpProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert resourcesUtilProvider != null;
    this.resourcesUtilProvider = resourcesUtilProvider;
  }

  @Override
  public Retrofit get() {  
    // Arguments are evaluated left to right, so HttpHelp is fetched first; a null Retrofit from
    // the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiRetrofit(httpHelpProvider.get(), okHttpClientProvider.get(), resourcesUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApplicationModule module,
      Provider<HttpHelp> httpHelpProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {  
    return new ApplicationModule_ProvideApiRetrofitFactory(module, httpHelpProvider, okHttpClientProvider, resourcesUtilProvider);
  }
}
