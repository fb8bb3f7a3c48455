/*
 * Assigns UpgradeActivity's subscriptions field from a provider, either through an injector
 * instance or through the static helper.
 */
package com.jl.rabbos.app.upgrade;

import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeActivityMembersInjector implements MembersInjector<UpgradeActivity> {
	private final Provider<DisposableManager> subscriptionsProvider;

	public UpgradeActivityMembersInjector(Provider<DisposableManager> subscriptionsProvider) {
		// The assert runs only when assertions are enabled; otherwise a null provider is stored
		// and fails at get().
		assert subscriptionsProvider != null;
		this.subscriptionsProvider = subscriptionsProvider;
	}

	public static MembersInjector<UpgradeActivity> create(Provider<DisposableManager> subscriptionsProvider) {
		return new UpgradeActivityMembersInjector(subscriptionsProvider);
	}

	@Override
	public void injectMembers(UpgradeActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.subscriptions = subscriptionsProvider.get();
	}

	/**
	 * Same assignment as injectMembers but without its null check.
	 */
	public static void injectSubscriptions(UpgradeActivity instance, Provider<DisposableManager> subscriptionsProvider) {
		instance.subscriptions = subscriptionsProvider.get();
	}
}
