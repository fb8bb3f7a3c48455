/*
 * Copies one instance from each of three providers into AccountLoginFragment's presenter,
 * subscriptions and thirdBindPresenter fields. The providers are fixed once in the constructor,
 * and injectMembers then fills all three fields in a single pass. The static inject methods need
 * no injector instance: each takes a provider as an argument and sets one field.
 */
package com.jl.rabbos.app.login.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AccountLoginFragment's three injected fields: the LoginPresenter of this package, the
 * DisposableManager and the ThirdBindPresenter of com.jl.rabbos.app.login.
 */
public final class AccountLoginFragment_MembersInjector implements MembersInjector<AccountLoginFragment> {
    /**
     * Held for the injector's lifetime; every injectMembers call asks each provider again rather
     * than reusing an earlier result.
     */
    private final Provider<LoginPresenter> presenterProvider;
    private final Provider<com.jl.rabbos.app.DisposableManager> subscriptionManagerProvider;
    private final Provider<com.jl.rabbos.app.login.ThirdBindPresenter> thirdBindPresenterProvider;

    /**
     * The asserts run only when Java assertions are enabled. With them off, a null provider is
     * stored here and fails later with a NullPointerException at its first get() in injectMembers.
     */
    public AccountLoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<com.jl.rabbos.app.DisposableManager> subscriptionManagerProvider, Provider<com.jl.rabbos.app.login.ThirdBindPresenter> thirdBindPresenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert thirdBindPresenterProvider != null;
        this.thirdBindPresenterProvider = thirdBindPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, taking the three providers in the same
     * order.
     */
    public static MembersInjector<AccountLoginFragment> create(Provider<LoginPresenter> presenterProvider, Provider<com.jl.rabbos.app.DisposableManager> subscriptionManagerProvider, Provider<com.jl.rabbos.app.login.ThirdBindPresenter> thirdBindPresenterProvider) {
        return new AccountLoginFragment_MembersInjector(presenterProvider, subscriptionManagerProvider, thirdBindPresenterProvider);
    }

    @Override
    public void injectMembers(AccountLoginFragment instance) {
        // A null fragment is rejected before any provider is called, so no get() runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets its own get() call, in this order: presenter, subscriptions,
        // thirdBindPresenter.
        instance.presenter = this.presenterProvider.get();
        instance.subscriptions = this.subscriptionManagerProvider.get();
        instance.thirdBindPresenter = this.thirdBindPresenterProvider.get();

    }

    /**
     * The static setters have no null check. With a null instance, presenterProvider.get() still
     * runs first, and the NullPointerException comes only at the field write, because Java
     * evaluates the right-hand side before checking the target object.
     */
    public static void injectPresenter(AccountLoginFragment instance, Provider<LoginPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only subscriptions and leaves presenter and thirdBindPresenter as they are.
     */
    public static void injectSubscriptions(AccountLoginFragment instance, Provider<com.jl.rabbos.app.DisposableManager> disposableManagerProvider) {
        instance.subscriptions = disposableManagerProvider.get();
    }


    /**
     * Sets only thirdBindPresenter, leaving the other two fields as they are.
     */
    public static void injectThirdBindPresenter(AccountLoginFragment instance, Provider<com.jl.rabbos.app.login.ThirdBindPresenter> thirdBindPresenterProvider) {
        instance.thirdBindPresenter = thirdBindPresenterProvider.get();
    }


}
