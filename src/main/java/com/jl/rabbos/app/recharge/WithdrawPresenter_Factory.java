/*
 * Builds WithdrawPresenter instances for Dagger. get pulls an ApiClient, an Activity and a
 * DisposableManager from their providers, passes them to the @Inject constructor in that order,
 * and then runs the members injector on the new object. Each get builds a new presenter, so any
 * sharing is left to the scoping of whoever calls it. create is a static shortcut to the
 * constructor.
 */
package com.jl.rabbos.app.recharge;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {

    // =========================  Members ===============================

    private final MembersInjector<WithdrawPresenter> membersInjector;

    /**
     * Read once per get, so it supplies the presenter's ApiClient for each new instance.
     */
    private final Provider<ApiClient> apiServiceProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<DisposableManager> subscriptionManagerProvider;

    // =========================  Constructors ==========================

    public WithdrawPresenter_Factory(
            MembersInjector<WithdrawPresenter> membersInjector,
            Provider<ApiClient> apiServiceProvider,
            Provider<Activity> activityProvider,
            Provider<DisposableManager> subscriptionManagerProvider) {
        // These asserts only run with assertions enabled; otherwise null providers are stored as
        // they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    // =========================  Provider Methods ======================

    @Override
    public WithdrawPresenter get() {

        // MembersInjectors.injectMembers returns the same instance after injecting its fields, so
        // the caller receives the fully injected presenter.
        return MembersInjectors.injectMembers(membersInjector, new WithdrawPresenter(
                apiServiceProvider.get(),
                activityProvider.get(),
                subscriptionManagerProvider.get()));

    }

    /**
     * Takes the same four arguments as the constructor and keeps their order.
     */
    public static Factory<WithdrawPresenter> create(
            MembersInjector<WithdrawPresenter> membersInjector,
            Provider<ApiClient> apiServiceProvider,
            Provider<Activity> activityProvider,
            Provider<DisposableManager> subscriptionManagerProvider) {
        return new WithdrawPresenter_Factory(
                membersInjector,
                apiServiceProvider,
                activityProvider,
                subscriptionManagerProvider);
    }
}
