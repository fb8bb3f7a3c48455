/*
 * Creates NewUserMallPresenter objects. The four dependencies are captured at construction.
 * newInstance reads the three providers, feeds their values to the presenter constructor in
 * declaration order, and applies the members injector to the result before returning it.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewUserMallPresenter_Factory
        implements Factory<NewUserMallPresenter> {
    private final MembersInjector<NewUserMallPresenter>
            membersInjector;

    private final Provider<ApiClient> apiServiceProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<DisposableManager> subscriptionsProvider;

    public NewUserMallPresenter_Factory(
            MembersInjector<NewUserMallPresenter>
                    membersInjector,
            Provider<ApiClient> apiServiceProvider,
            Provider<Activity> activityProvider,
            Provider<DisposableManager> subscriptionsProvider) {
        // These asserts only run with assertions enabled. Without them a null argument is stored
        // and fails later, when newInstance uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    @Override
    public NewUserMallPresenter get() {
        // Each call builds a new presenter. This class does not apply the @PerActivity scope
        // itself.
        return newInstance();
    }

    public NewUserMallPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new NewUserMallPresenter(
                        apiServiceProvider.get(), activityProvider.get(), subscriptionsProvider.get()));
    }

    /**
     * This static method is equivalent to the constructor and takes the same four arguments.
     */
    public static Factory<NewUserMallPresenter> create(
            MembersInjector<NewUserMallPresenter>
                    membersInjector,
            Provider<ApiClient> apiServiceProvider,
            Provider<Activity> activityProvider,
            Provider<DisposableManager> subscriptionsProvider) {
        return new NewUserMallPresenter_Factory(
                membersInjector, apiServiceProvider, activityProvider, subscriptionsProvider);
    }
}
