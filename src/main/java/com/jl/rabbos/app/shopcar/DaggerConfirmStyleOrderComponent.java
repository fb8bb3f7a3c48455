/*
 * Implements ConfirmStyleOrderComponent by wiring provider objects together. Two anonymous
 * factories read DisposableManager and ApiClient from the ApplicationComponent on every call. The
 * Activity comes from ActivityModule, and both presenters are built from these providers and
 * cached. Builder collects the ActivityModule and ApplicationComponent, build() checks that both
 * are set, and the constructor runs initialize once. inject hands the activity to a members
 * injector built from the disposable and presenter providers.
 */
package com.jl.rabbos.app.shopcar;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.address.AddressPresenter;
import com.jl.rabbos.app.address.AddressPresenter_Factory;
import com.jl.rabbos.app.shopcar.confirm.ConfirmStyleOrderActivity;
import com.jl.rabbos.app.shopcar.confirm.ConfirmStyleOrderActivityInjector;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenter;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenterFactory;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.common.data.injector.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Component
 */
public final class DaggerConfirmStyleOrderComponent implements ConfirmStyleOrderComponent {
  /**
   * Providers are created once in initialize and never reassigned. The presenter providers depend
   * on the api, activity and disposable providers assigned before them.
   */
  private Provider<DisposableManager> rxDisposableProvider;
  private Provider<ApiClient> apiServiceProvider;
  private Provider<Activity> activityProvider;
  private Provider<OrderConfirmPresenter> confirmPresenterProvider;
  private Provider<AddressPresenter> addressPresenterProvider;
  private MembersInjector<ConfirmStyleOrderActivity> membersInjector;

  /**
   * Private, so instances come only from Builder.build(). The assert runs only when the JVM has
   * assertions enabled.
   */
  private DaggerConfirmStyleOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: apiServiceProvider, activityProvider and rxDisposableProvider are assigned
   * before the presenter factories read them. Reordering would pass those factories null fields.
   */
  private void initialize(final Builder builder) {
    this.rxDisposableProvider = new Factory<DisposableManager>() {
      // The component is copied from the builder when this factory is created, not looked up on
      // each get().
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DisposableManager get() {
        // Not cached: each get() calls getRxDisposable() again and throws NullPointerException
        // with this message if it returns null.
        return Preconditions.checkNotNull(
            applicationComponent.getRxDisposable(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.apiServiceProvider = new Factory<ApiClient>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ApiClient get() {
        return Preconditions.checkNotNull(
            applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck caches the first result, so every get() on this component returns the same
    // Activity.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // noOp() injects no extra members into the presenter, and DoubleCheck makes it one instance
    // per component, shared by every injection through it.
    this.confirmPresenterProvider = dagger.internal.DoubleCheck.provider(OrderConfirmPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider,
        activityProvider, rxDisposableProvider));

    this.addressPresenterProvider = dagger.internal.DoubleCheck.provider(AddressPresenter_Factory.create(apiServiceProvider, activityProvider,
        rxDisposableProvider));

    // Built last because it needs both cached presenter providers.
    this.membersInjector = ConfirmStyleOrderActivityInjector
        .create(rxDisposableProvider, confirmPresenterProvider, addressPresenterProvider);
  }

  @Override
  public void inject(ConfirmStyleOrderActivity activity) {
    // Each call sets the activity's fields again; the cached presenters and Activity are reused
    // across calls.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing dependency. For example, calling
     * build() without activityModule(...) reports ActivityModule's canonical name.
     */
    public ConfirmStyleOrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmStyleOrderComponent(this);
    }

    public Builder activityModule(ActivityModule module) {
      // Null is rejected here with NullPointerException, so build() only has to detect setters
      // that were never called.
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
