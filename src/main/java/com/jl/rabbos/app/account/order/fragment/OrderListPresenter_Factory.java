/*
 * Builds OrderListPresenter instances for Dagger. Each get call goes through createPresenter,
 * which takes an ApiClient, an Activity and a DisposableManager from their providers and calls the
 * @Inject constructor. It then runs the members injector on the new object and returns it. create
 * is the static entry point that wraps the four dependencies; the constructor only stores them.
 */
package com.jl.rabbos.app.account.order.fragment;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
    /**
     * Applied to every new presenter after construction, for any injected fields or methods.
     */
    private final MembersInjector<OrderListPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<DisposableManager> subscriptionProvider;

    public OrderListPresenter_Factory(MembersInjector<OrderListPresenter> membersInjector,
                                      Provider<ApiClient> apiServiceProvider,
                                      Provider<Activity> activityProvider,
                                      Provider<DisposableManager> subscriptionProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert subscriptionProvider != null;
        this.subscriptionProvider = subscriptionProvider;
    }

    @Override
    public OrderListPresenter get() {
        // No caching: every call constructs a new presenter.
        return createPresenter();
    }

    public OrderListPresenter createPresenter() {

        // Providers are read in the constructor's parameter order: client, activity,
        // subscriptions.
        return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter(apiServiceProvider.get(),
            activityProvider.get(),
            subscriptionProvider.get()));
    }

    public static Factory<OrderListPresenter> create(MembersInjector<OrderListPresenter> membersInjector,
                                               Provider<ApiClient> apiServiceProvider,
                                               Provider<Activity> activityProvider,
                                               Provider<DisposableManager> subscriptionProvider) {
        return new OrderListPresenter_Factory(membersInjector,
            apiServiceProvider, activityProvider,
            subscriptionProvider);
    }
}
