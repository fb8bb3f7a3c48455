package com.jl.rabbos.app.login.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AccountLoginFragment's three injected fields. The two LoginPresenter types are different
 * classes, one from this package and one from com.jl.rabbos.app.login.
 */
public final class AccountLoginFragment_MembersInjector implements MembersInjector<AccountLoginFragment> {
    private final Provider<LoginPresenter> presenterProvider;
    private final Provider<com.jl.rabbos.app.DisposableManager> subscriptionManagerProvider;
    private final Provider<com.jl.rabbos.app.login.ThirdBindPresenter> loginHelperProvider;

    public AccountLoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<com.jl.rabbos.app.DisposableManager> subscriptionManagerProvider, Provider<com.jl.rabbos.app.login.ThirdBindPresenter> loginHelperProvider) {
        // Java assertions are off by default, so these checks usually do nothing and a null
        // provider fails only when first used.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert loginHelperProvider != null;
        this.loginHelperProvider = loginHelperProvider;
    }

    public static MembersInjector<AccountLoginFragment> create(Provider<LoginPresenter> presenterProvider, Provider<com.jl.rabbos.app.DisposableManager> subscriptionManagerProvider, Provider<com.jl.rabbos.app.login.ThirdBindPresenter> loginHelperProvider) {
        return new AccountLoginFragment_MembersInjector(presenterProvider, subscriptionManagerProvider, loginHelperProvider);
    }

    @Override
    public void injectMembers(AccountLoginFragment instance) {
        // A null instance is rejected at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets its own get() call, in this order: presenter, subscriptions,
        // loginPresenter.
        instance.presenter = this.presenterProvider.get();
        instance.subscriptions = this.subscriptionManagerProvider.get();
        instance.loginPresenter = this.loginHelperProvider.get();

    }

    public static void injectPresenter(AccountLoginFragment instance, Provider<LoginPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * Despite its name, this sets the subscriptions field from a DisposableManager provider.
     */
    public static void injectComponent(AccountLoginFragment instance, Provider<com.jl.rabbos.app.DisposableManager> disposableManagerProvider) {
        instance.subscriptions = disposableManagerProvider.get();
    }


    /**
     * Sets only loginPresenter, leaving the other two fields as they are.
     */
    public static void injectLoginHelper(AccountLoginFragment instance, Provider<com.jl.rabbos.app.login.ThirdBindPresenter> loginHelperProvider0) {
        instance.loginPresenter = loginHelperProvider0.get();
    }


}
