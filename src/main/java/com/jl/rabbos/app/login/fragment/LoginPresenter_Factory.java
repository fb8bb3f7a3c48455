/*
 * Builds LoginPresenter instances for injection. Each get() constructs a new presenter from the
 * api, activity and subscription-manager providers. It then runs the members injector on that
 * presenter before returning it, so no instance is cached at this level.
 */
package com.jl.rabbos.app.login.fragment;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;

    private final Provider<ApiClient> apiProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<DisposableManager> subscriptionManagerProvider;

    /**
     * The asserts reject null arguments only when Java assertions are enabled.
     */
    public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<ApiClient> apiProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor, with the same argument order.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<ApiClient> apiProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionManagerProvider) {
        return new LoginPresenter_Factory(membersInjector, apiProvider, activityProvider, subscriptionManagerProvider);
    }

    @Override
    public LoginPresenter get() {
        // The three providers are asked in the constructor's parameter order.
        // MembersInjectors.injectMembers returns the same instance after injecting into it.
        return MembersInjectors.injectMembers(this.membersInjector, new LoginPresenter(this.apiProvider.get(), this.activityProvider.get(), this.subscriptionManagerProvider.get()));
    }
}
