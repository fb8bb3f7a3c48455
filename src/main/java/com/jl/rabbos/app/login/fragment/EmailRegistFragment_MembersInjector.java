/*
 * Copies one instance from each of two providers into EmailRegistFragment's subscriptionManager
 * and loginPresenter fields. injectMembers fills both fields, while each static method sets one
 * field from a provider passed in.
 */
package com.jl.rabbos.app.login.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jl.rabbos.app.DisposableManager;

/**
 * Fills EmailRegistFragment's subscriptionManager and loginPresenter fields from their providers.
 */
public final class EmailRegistFragment_MembersInjector implements MembersInjector<EmailRegistFragment> {
    /**
     * Like presenterProvider below, this provider is asked again on every injection.
     */
    private final Provider<DisposableManager> subscriptionManagerProvider;

    private final Provider<LoginPresenter> presenterProvider;


    /**
     * The asserts reject null providers only when Java assertions are enabled.
     */
    public EmailRegistFragment_MembersInjector(Provider<DisposableManager> subscriptionManagerProvider, Provider<LoginPresenter> presenterProvider) {
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;


    }

    /**
     * Static factory equivalent to the constructor, with the same argument order.
     */
    public static MembersInjector<EmailRegistFragment> create(Provider<DisposableManager> subscriptionManagerProvider, Provider<LoginPresenter> presenterProvider) {

        return new EmailRegistFragment_MembersInjector(subscriptionManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(EmailRegistFragment instance) {
        // A null fragment is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // subscriptionManager is filled first and loginPresenter second, each from its own get()
        // call.
        instance.subscriptionManager = this.subscriptionManagerProvider.get();
        instance.loginPresenter = this.presenterProvider.get();


    }

    /**
     * Sets only subscriptionManager, without the null check that injectMembers performs.
     */
    public static void injectSubscriptionManager(EmailRegistFragment instance, Provider<DisposableManager> subscriptionManagerProvider) {
        instance.subscriptionManager = subscriptionManagerProvider.get();
    }

    /**
     * The name says presenter, but the field it writes is loginPresenter.
     */
    public static void injectPresenter(EmailRegistFragment instance, Provider<LoginPresenter> presenterProvider) {
        instance.loginPresenter = presenterProvider.get();
    }


}
