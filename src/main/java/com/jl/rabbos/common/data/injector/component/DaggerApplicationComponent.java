/*
 * Implements ApplicationComponent by wiring module factory methods into providers once, in
 * initialize, and answering each getter from those providers. The Builder takes a required
 * ApplicationModule and an optional ApiModule, then the constructor runs initialize. That method
 * creates providers in dependency order, so each one receives already-built providers for its
 * inputs. Most bindings are wrapped in DoubleCheck: each object is created on the first get() and
 * the same instance is returned for the life of this component. UploadFiles and DisposableManager
 * are not cached, and inject(App) fills App's fields with UploadFiles and HttpHelp.
 */
package com.jl.rabbos.common.data.injector.component;

import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;

import com.jl.rabbos.App;
import com.jl.rabbos.AppMembersInjector;
import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.RxDisposable_Factory;
import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.injector.module.ApiModule;
import com.jl.rabbos.common.data.injector.module.ApiModule_ProvideApiFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideApiOkHttpClientFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideApiRetrofitFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideApplicationContextFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideFileUtilFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideJsonUtilFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideLayoutInflaterFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideNotificationManagerFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideOkHttpHelperFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideResourcesUtilFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideSpUtilFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideToastUtilFactory;
import com.jl.rabbos.common.data.injector.module.ApplicationModule_ProvideUIUtilFactory;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.JsonUtil;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.data.utils.ui.UIUtil;
import com.jl.rabbos.common.data.utils.upload.UploadFiles;
import com.jl.rabbos.common.data.utils.upload.UploadFiles_Factory;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * All provider fields are assigned once in initialize and read by the getters; none is null once
   * construction finishes.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<HttpHelp> provideOkHttpHelperProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  private Provider<ResourcesUtil> provideResourcesUtilProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<LayoutInflater> provideLayoutInflaterProvider;

  private Provider<JsonUtil> provideJsonUtilProvider;

  private Provider<ApiClient> provideApiProvider;

  private Provider<ToastUtil> provideToastUtilProvider;

  private Provider<SpUtil> provideSpUtilProvider;

  private Provider<UIUtil> provideUIUtilProvider;

  private Provider<FileUtil> provideFileUtilProvider;

  private Provider<UploadFiles> uploadFilesProvider;

  /**
   * Fills App's injected fields; only inject(App) uses it.
   */
  private MembersInjector<App> appMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    // The assert runs only when assertions are enabled; the constructor is private and build()
    // always passes its own non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set an ApplicationModule, optionally an ApiModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Context is created first because ResourcesUtil, NotificationManager, LayoutInflater and the
    // util providers below take this provider as input.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // HttpHelp feeds both the OkHttpClient and Retrofit providers, so it must be assigned before
    // either of them.
    this.provideOkHttpHelperProvider =
        DoubleCheck.provider(ApplicationModule_ProvideOkHttpHelperFactory.create(builder.applicationModule));

    // Built from the HttpHelp provider; with DoubleCheck, Retrofit and getOkHttpClient() share one
    // client instance.
    this.provideApiOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiOkHttpClientFactory.create(
                builder.applicationModule, provideOkHttpHelperProvider));

    this.provideResourcesUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideResourcesUtilFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // Retrofit needs HttpHelp, the OkHttpClient and ResourcesUtil, so it is placed after all
    // three; moving it earlier would hand the factory a still-null provider field.
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiRetrofitFactory.create(
                builder.applicationModule,
                provideOkHttpHelperProvider,
                provideApiOkHttpClientProvider,
                provideResourcesUtilProvider));

    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationManagerFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.provideLayoutInflaterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLayoutInflaterFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // JsonUtil needs only the module, but it must be assigned before the ApiClient provider, which
    // takes it as input.
    this.provideJsonUtilProvider =
        DoubleCheck.provider(ApplicationModule_ProvideJsonUtilFactory.create(builder.applicationModule));

    // ApiClient comes from the ApiModule held by the Builder (a default one when none was set) and
    // uses the cached Retrofit and JsonUtil.
    this.provideApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiFactory.create(
                builder.apiModule, provideApiRetrofitProvider, provideJsonUtilProvider));

    this.provideToastUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideToastUtilFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.provideSpUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSpUtilFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.provideUIUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUIUtilFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // FileUtil depends on both Context and ResourcesUtil and reuses the same cached instances as
    // the other bindings.
    this.provideFileUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFileUtilFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideResourcesUtilProvider));

    // This provider is not wrapped in DoubleCheck, so this component keeps no single UploadFiles
    // instance; it depends only on Context.
    this.uploadFilesProvider = UploadFiles_Factory.create(provideApplicationContextProvider);

    // App receives UploadFiles and HttpHelp; the HttpHelp is the same cached instance the network
    // providers use.
    this.appMembersInjector =
        AppMembersInjector.create(uploadFilesProvider, provideOkHttpHelperProvider);
  }

  /**
   * Each getter delegates to its provider; with DoubleCheck, the first call creates the object and
   * later calls return that same object.
   */
  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public HttpHelp getOkHttpHelper() {
    return provideOkHttpHelperProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideApiOkHttpClientProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideApiRetrofitProvider.get();
  }

  @Override
  public NotificationManager getNotificationManager() {
    return provideNotificationManagerProvider.get();
  }

  @Override
  public LayoutInflater getLayoutInflater() {
    return provideLayoutInflaterProvider.get();
  }

  @Override
  public ApiClient getApiService() {
    return provideApiProvider.get();
  }

  @Override
  public ToastUtil getToastUtil() {
    return provideToastUtilProvider.get();
  }

  @Override
  public SpUtil getSpUtil() {
    return provideSpUtilProvider.get();
  }

  @Override
  public JsonUtil getJsonUtil() {
    return provideJsonUtilProvider.get();
  }

  @Override
  public ResourcesUtil getResourcesUtil() {
    return provideResourcesUtilProvider.get();
  }

  @Override
  public UIUtil getUiUtil() {
    return provideUIUtilProvider.get();
  }

  @Override
  public FileUtil getFileUtil() {
    return provideFileUtilProvider.get();
  }

  @Override
  public DisposableManager getRxDisposable() {
    // A new factory is created on every call and nothing is kept, so this component holds no
    // single DisposableManager; the factory's result is cast to DisposableManager.
    return (DisposableManager) RxDisposable_Factory.create().get();
  }

  @Override
  public void inject(App app) {
    // Sets App's injected members from the UploadFiles and HttpHelp providers; call this after
    // build() and before App uses those fields.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // BaseActivity gets nothing injected here: the no-op injector leaves all of its fields
    // untouched.
    MembersInjectors.noOp().injectMembers(baseActivity);
  }

  /**
   * Collects modules before build(); both setters reject null at once through
   * Preconditions.checkNotNull.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    public ApplicationComponent build() {
      // No default is created for ApplicationModule, so building without one throws
      // IllegalStateException naming the class.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // ApiModule is optional: a new default ApiModule fills the gap, so the ApiClient provider
      // always has a module.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
