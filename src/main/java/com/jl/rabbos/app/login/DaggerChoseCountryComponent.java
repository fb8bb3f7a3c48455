/*
 * Dagger implementation of ChoseCountryComponent: a Builder collects an ActivityModule and an
 * ApplicationComponent, and initialize wires every provider and members injector once, in the
 * constructor. ApiClient and DisposableManager are fetched from the ApplicationComponent on each
 * request, the Activity is cached per component, and each presenter is built from those three.
 * Each inject overload then either delegates to a stored members injector or does nothing.
 */
package com.jl.rabbos.app.login;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.login.fragment.AccountLoginFragment;
import com.jl.rabbos.app.login.fragment.AccountLoginFragment_MembersInjector;
import com.jl.rabbos.app.login.fragment.EmailRegistFragment;
import com.jl.rabbos.app.login.fragment.EmailRegistFragment_MembersInjector;
import com.jl.rabbos.app.login.fragment.LoginPresenter;
import com.jl.rabbos.app.login.fragment.LoginPresenter_Factory;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.common.data.injector.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChoseCountryComponent implements ChoseCountryComponent {
  private Provider<ApiClient> apiServiceProvider;
  private Provider<Activity> activityProvider;
  private Provider<DisposableManager> rxSubscriptionProvider;
  /**
   * Unscoped, so each get() builds a new ChoseCountryPresenter.
   */
  private Provider<ChoseCountryPresenter> presenterProvider;

  private MembersInjector<ChoseCountryActivity> chooseCountryMembersInjector;

  /**
   * Supplies unscoped LoginPresenter instances and is shared by both fragment injectors.
   */
  private Provider<LoginPresenter> resetPwdPresenterProvider;

  /**
   * Wrapped in DoubleCheck, so every injection from this component shares one ThirdBindPresenter.
   */
  private Provider<ThirdBindPresenter> thirdBindPresenterProvider;

  private MembersInjector<AccountLoginFragment> accountLoginMembersInjector;

  private MembersInjector<EmailRegistFragment> emailRegistMembersInjector;

  private DaggerChoseCountryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before the factories that take it, because
   * create captures the reference it is given at that moment.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<ApiClient>() {
          // The anonymous factory copies the builder's component, so later lookups go straight
          // through it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiClient get() {
            // A null from the parent component becomes a NullPointerException with this message
            // instead of being injected.
            return Preconditions.checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first Activity the module returns, so every consumer in this
    // component sees the same instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.rxSubscriptionProvider =
        new Factory<DisposableManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DisposableManager get() {
            return Preconditions.checkNotNull(applicationComponent.getRxDisposable(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        ChoseCountryPresenter_Factory.create(
            MembersInjectors.<ChoseCountryPresenter>noOp(), apiServiceProvider, activityProvider, rxSubscriptionProvider);

    this.chooseCountryMembersInjector =
        ChoseCountryActivity_MembersInjector.create(presenterProvider);

    this.resetPwdPresenterProvider =
            LoginPresenter_Factory.create(
                    MembersInjectors.<LoginPresenter>noOp(), apiServiceProvider, activityProvider, rxSubscriptionProvider);

    this.thirdBindPresenterProvider =
            DoubleCheck.provider( ThirdBindPresenterFactory.create(
                    MembersInjectors.<ThirdBindPresenter>noOp(), apiServiceProvider, activityProvider, rxSubscriptionProvider));

    this.accountLoginMembersInjector =
            AccountLoginFragment_MembersInjector.create(resetPwdPresenterProvider, rxSubscriptionProvider,thirdBindPresenterProvider);

    // The argument order here is DisposableManager first and LoginPresenter second, the reverse of
    // the account-login injector.
    this.emailRegistMembersInjector = EmailRegistFragment_MembersInjector.create(rxSubscriptionProvider,resetPwdPresenterProvider);
  }

  @Override
  public void inject(MobileInputActivity activity) {
    // The no-op injector leaves MobileInputActivity unchanged, so none of its fields are filled
    // here.
    MembersInjectors.<MobileInputActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ChoseCountryActivity choseCountryActivity) {
    chooseCountryMembersInjector.injectMembers(choseCountryActivity);
  }

  @Override
  public void inject(AccountLoginFragment accountLoginFragment) {
    accountLoginMembersInjector.injectMembers(accountLoginFragment);
  }

  @Override
  public void inject(EmailRegistFragment emailRegistFragment) {
    emailRegistMembersInjector.injectMembers(emailRegistFragment);
  }

  @Override
  public void inject(MobileRegistActivity activity) {
    // As for MobileInputActivity, nothing is injected into MobileRegistActivity.
    MembersInjectors.<MobileRegistActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required: a missing one throws IllegalStateException naming its class
     * before any provider is wired.
     */
    public ChoseCountryComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoseCountryComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected at once here, so build() only has to check for fields that
      // were never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
