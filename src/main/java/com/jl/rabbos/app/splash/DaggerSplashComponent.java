/*
 * Wires the dependencies of WelcomeActivity and SplashActivity from an ApplicationComponent and an
 * ActivityModule. The Builder checks that both are supplied, the constructor calls initialize to
 * build one provider per dependency, and each inject method hands the activity to a members
 * injector that pulls from those providers. SpUtil, DisposableManager and ApiClient are fetched
 * from the application component on every request. The Activity and the WelcomePresenter are
 * cached once per component instance.
 */
package com.jl.rabbos.app.splash;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.common.data.injector.module.ActivityModule_ProvideActivityFactory;
import com.jl.rabbos.common.data.utils.SpUtil;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<Activity> activityProvider;
  private Provider<DisposableManager> rxDisposableProvider;
  private Provider<SpUtil> spUtilProvider;
  private Provider<ApiClient> apiServiceProvider;
  private Provider<WelcomePresenter> presenterProvider;
  private dagger.MembersInjector<WelcomeActivity> welcomeInjector;
  private dagger.MembersInjector<SplashActivity> splashInjector;

  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each of these three factories asks the application component again on every get() and keeps
    // nothing. A null answer becomes a NullPointerException with the message below instead of
    // being injected.
    this.spUtilProvider =
        new dagger.internal.Factory<SpUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SpUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.getSpUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxDisposableProvider =
        new dagger.internal.Factory<DisposableManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DisposableManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRxDisposable(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiServiceProvider =
        new dagger.internal.Factory<ApiClient>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiClient get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes: the first get() creates the value and later calls return the same one,
    // so every user within this component shares one Activity.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Must come after apiServiceProvider, activityProvider and rxDisposableProvider are assigned,
    // because the factory receives them as values. Caching gives one presenter per component, and
    // each activity builds its own component in initView, so presenters are not shared between
    // activities.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            WelcomePresenter_Factory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                activityProvider,
                rxDisposableProvider));

    this.welcomeInjector =
        WelcomeActivityMembersInjector.create(
            spUtilProvider, rxDisposableProvider, presenterProvider);

    this.splashInjector = SplashActivityMembersInjector.create(rxDisposableProvider);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    welcomeInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException naming its
     * class rather than later inside initialize.
     */
    public SplashComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so build() only ever meets an unset
     * field, never an explicit null.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
