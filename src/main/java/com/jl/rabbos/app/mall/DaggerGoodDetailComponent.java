/*
 * Wires up what GoodDetailActivity needs. The builder collects an ActivityModule and an
 * ApplicationComponent, initialize turns them into a chain of providers, and inject hands the
 * finished presenters to the activity. ApiClient and DisposableManager are asked of the
 * application component on every request, and the Activity comes from the module. Both presenters
 * are built from those three values. The Activity and both presenters are cached, so within one
 * component every get on them returns the same instance.
 */
package com.jl.rabbos.app.mall;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.collect.CollectPresenterImpl;
import com.jl.rabbos.app.collect.CollectPresenterImpl_Factory;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.common.data.injector.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodDetailComponent implements GoodDetailComponent {
  private Provider<ApiClient> apiServiceProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<DisposableManager> rxDisposableProvider;

  private Provider<GoodPresenter> goodPresenterProvider;

  private Provider<CollectPresenterImpl> collectPresenterImplProvider;

  private MembersInjector<GoodDetailActivity> goodDetailActivityMembersInjector;

  /**
   * Only build() calls this, and only after it has checked that both inputs are set; the assert
   * runs only when assertions are enabled.
   */
  private DaggerGoodDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: each get asks the application component again, and a null answer becomes a
    // NullPointerException carrying the given message instead of being passed on.
    this.apiServiceProvider =
        new Factory<ApiClient>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiClient get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first Activity the module returns, so both presenters below receive
    // that same object.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.rxDisposableProvider =
        new Factory<DisposableManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DisposableManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRxDisposable(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // These assignments must stay in this order because each factory captures the provider fields
    // assigned above it, and moving one earlier would capture null. Wrapping in DoubleCheck means
    // the presenter is constructed once per component, and the no-op members injector adds nothing
    // after construction.
    this.goodPresenterProvider =
        DoubleCheck.provider(
            GoodPresenter_Factory.create(
                MembersInjectors.<GoodPresenter>noOp(),
                apiServiceProvider,
                provideActivityProvider,
                rxDisposableProvider));

    this.collectPresenterImplProvider =
        DoubleCheck.provider(
            CollectPresenterImpl_Factory.create(
                MembersInjectors.<CollectPresenterImpl>noOp(),
                apiServiceProvider,
                provideActivityProvider,
                rxDisposableProvider));

    // Both presenters given to the activity come from the cached providers above, so repeated
    // inject calls on one component hand out the same two presenters.
    this.goodDetailActivityMembersInjector =
        GoodDetailActivity_MembersInjector.create(
            goodPresenterProvider, collectPresenterImplProvider);
  }

  @Override
  public void inject(GoodDetailActivity activity) {
    goodDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one stops the build with an IllegalStateException
     * naming the missing type.
     */
    public GoodDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused here at once through checkNotNull, so the check in build() only catches
      // setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
