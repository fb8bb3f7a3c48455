/*
 * Supplies a new PayPresenterImpl on every get() call, with no caching. Neither the constructor
 * nor the static create method resolves anything; they only store their four arguments, so all
 * provider lookups wait until get() runs.
 */
package com.jl.rabbos.app.account.order.fragment;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

/**
 * Dagger factory for PayPresenterImpl: builds it through its constructor from three providers, then
 * runs members injection on the new object.
 */
public final class PayPresenterImpl_Factory implements Factory<PayPresenterImpl> {
    private final MembersInjector<PayPresenterImpl> membersInjector;
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<DisposableManager> appManagerProvider;


    @Override
    public PayPresenterImpl get() {
        return createInstance();
    }

    public PayPresenterImpl_Factory(
            MembersInjector<PayPresenterImpl> membersInjector,
            Provider<ApiClient> repositoryProvider,
            Provider<Activity> activityProvider,
            Provider<DisposableManager> appManagerProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored and fails with a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    public PayPresenterImpl createInstance() {
        // The providers are called in argument order: repository, then activity, then manager.
        // Members injection runs only after the constructor returns, so injected fields are still
        // unset inside the PayPresenterImpl constructor.
        return MembersInjectors.injectMembers(membersInjector, new PayPresenterImpl(
                repositoryProvider.get(), activityProvider.get(), appManagerProvider.get()));
    }

    public static Factory<PayPresenterImpl> create(
            MembersInjector<PayPresenterImpl> membersInjector,
            Provider<ApiClient> repositoryProvider,
            Provider<Activity> activityProvider,
            Provider<DisposableManager> appManagerProvider) {
        return new PayPresenterImpl_Factory(membersInjector, repositoryProvider, activityProvider, appManagerProvider);
    }
}
