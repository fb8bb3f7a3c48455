/*
 * Implements ServiceComponent. The Builder requires a ServiceModule and an ApplicationComponent,
 * and initialize builds the providers from them. The Service binding is cached with DoubleCheck,
 * while HttpHelp and JsonUtil are fetched from the parent ApplicationComponent on every get(), so
 * any caching of them is done by the parent. inject(UploadService) uses those two providers to
 * fill the service's fields.
 */
package com.jl.rabbos.common.data.injector.component;

import android.app.Service;

import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.injector.module.ServiceModule;
import com.jl.rabbos.common.data.injector.module.ServiceModule_ProvideServiceFactory;
import com.jl.rabbos.common.data.utils.JsonUtil;
import com.jl.rabbos.common.data.utils.upload.UploadService;
import com.jl.rabbos.common.data.utils.upload.UploadService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<Service> provideServiceProvider;

  private Provider<HttpHelp> getOkHttpHelperProvider;

  private Provider<JsonUtil> getJsonUtilProvider;

  private MembersInjector<UploadService> uploadServiceMembersInjector;

  private DaggerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached per component, so getServiceContext() returns the same Service on every call.
    this.provideServiceProvider =
        DoubleCheck.provider(ServiceModule_ProvideServiceFactory.create(builder.serviceModule));

    // Bridges to the parent component: each get() calls getOkHttpHelper() and throws
    // NullPointerException with this message if the parent returns null.
    this.getOkHttpHelperProvider =
        new Factory<HttpHelp>() {
          // The parent is captured when the provider is built, so later changes to the Builder do
          // not affect this component.
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public HttpHelp get() {
            return Preconditions.checkNotNull(
                component.getOkHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same bridge as above, for JsonUtil.
    this.getJsonUtilProvider =
        new Factory<JsonUtil>() {
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public JsonUtil get() {
            return Preconditions.checkNotNull(
                component.getJsonUtil(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after both bridge providers, because the injector receives them when it is
    // created.
    this.uploadServiceMembersInjector =
        UploadService_MembersInjector.create(getOkHttpHelperProvider, getJsonUtilProvider);
  }

  @Override
  public Service getServiceContext() {
    return provideServiceProvider.get();
  }

  @Override
  public void inject(UploadService service) {
    uploadServiceMembersInjector.injectMembers(service);
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ServiceComponent build() {
      // Both inputs are required, unlike the optional ApiModule in DaggerApplicationComponent; a
      // missing one throws IllegalStateException naming its type.
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
