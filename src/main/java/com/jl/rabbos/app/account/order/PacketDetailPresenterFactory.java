/*
 * Builds PacketDetailPresenter instances for Dagger. Each get() pulls an ApiClient, an Activity
 * and a DisposableManager from the stored providers, constructs the presenter, and then runs the
 * members injector on it. A new presenter is created on every call, and any sharing comes from how
 * this factory is scoped.
 */
package com.jl.rabbos.app.account.order;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

public final class PacketDetailPresenterFactory implements Factory<PacketDetailPresenter> {
    private final MembersInjector<PacketDetailPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<Activity> activityProvider;
    /**
     * Despite its name, appProvider supplies the DisposableManager that becomes the presenter's
     * subscriptions.
     */
    private final Provider<DisposableManager> appProvider;

    public PacketDetailPresenterFactory(MembersInjector<PacketDetailPresenter> membersInjector, Provider<ApiClient> apiServiceProvider,
                                        Provider<Activity> activityProvider, Provider<DisposableManager> appProvider) {
        // Java assert statements only run when assertions are enabled, so with them off null
        // providers are stored and fail only at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public PacketDetailPresenter get() {
        // The constructor arguments are fetched in the order apiService, activity, subscriptions,
        // and the members injector runs after construction.
        return MembersInjectors.injectMembers(membersInjector, new PacketDetailPresenter(apiServiceProvider.get(), activityProvider.get(), appProvider.get()));
    }

    public static Factory<PacketDetailPresenter> create(MembersInjector<PacketDetailPresenter> membersInjector,
                                                           Provider<ApiClient> apiServiceProvider,
                                                           Provider<Activity> activityProvider, Provider<DisposableManager> appProvider) {
        return new PacketDetailPresenterFactory(membersInjector, apiServiceProvider, activityProvider, appProvider);
    }
}
