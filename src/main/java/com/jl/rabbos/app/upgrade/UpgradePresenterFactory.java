/*
 * Builds an UpgradePresenterImpl from three providers. Each get() call pulls a fresh value from
 * every provider and passes the ApiClient, the Activity and the DisposableManager to the
 * constructor in that order.
 */
package com.jl.rabbos.app.upgrade;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenterFactory implements Factory<UpgradePresenterImpl> {
	private final Provider<ApiClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;
	private final Provider<DisposableManager> subscriptionsProvider;

	public UpgradePresenterFactory(Provider<ApiClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionsProvider) {
		// These asserts check the providers only when assertions are enabled.
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
		assert subscriptionsProvider != null;
		this.subscriptionsProvider = subscriptionsProvider;
	}

	@Override
	public UpgradePresenterImpl get() {
		return new UpgradePresenterImpl(apiServiceProvider.get(), activityProvider.get(), subscriptionsProvider.get());
	}

	/**
	 * Static entry point, equivalent to calling the constructor.
	 */
	public static Factory<UpgradePresenterImpl> create(Provider<ApiClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<DisposableManager> subscriptionsProvider) {
		return new UpgradePresenterFactory(apiServiceProvider, activityProvider, subscriptionsProvider);
	}
}
