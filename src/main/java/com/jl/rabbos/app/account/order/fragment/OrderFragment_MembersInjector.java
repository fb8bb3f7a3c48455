/*
 * Sets OrderFragment's injected presenter field from a Provider, acting as Dagger's
 * MembersInjector for that class. create wraps the provider, injectMembers fills the field on a
 * given fragment, and injectPresenter does the same as a static helper. The field is
 * package-private, which is why this class, in the same package, can assign it directly.
 */
package com.jl.rabbos.app.account.order.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderListPresenter> presenterProvider;

    public OrderFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider) {
        // The assert is checked only when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<OrderListPresenter> presenterProvider) {
        return new OrderFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share a presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(OrderFragment instance, Provider<OrderListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
