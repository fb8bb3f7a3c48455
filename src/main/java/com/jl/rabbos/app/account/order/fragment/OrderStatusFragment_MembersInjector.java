/*
 * Fills OrderStatusFragment's two injected presenter fields from Dagger providers. injectMembers
 * sets both after rejecting a null fragment, while the static injectPresenter and
 * injectConfirmPresenter each set one field without that null check. The fields are
 * package-private, so this class, in the same package, can assign them directly.
 */
package com.jl.rabbos.app.account.order.fragment;

import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusFragment_MembersInjector implements MembersInjector<OrderStatusFragment> {
    private final Provider<OrderListPresenter> presenterProvider;
    private final Provider<OrderConfirmPresenter> confirmPresenterProvider;

    public OrderStatusFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider,
                                               Provider<OrderConfirmPresenter> confirmPresenterProvider) {
        // Both asserts are checked only when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert confirmPresenterProvider != null;
        this.confirmPresenterProvider = confirmPresenterProvider;
    }

    public static MembersInjector<OrderStatusFragment> create(Provider<OrderListPresenter> presenterProvider,
                                                Provider<OrderConfirmPresenter> confirmPresenterProvider) {
        return new OrderStatusFragment_MembersInjector(presenterProvider, confirmPresenterProvider);
    }

    @Override
    public void injectMembers(OrderStatusFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are asked again on every call, so each injection gets whatever instance
        // they hand out.
        instance.presenter = presenterProvider.get();
        instance.confirmPresenter = confirmPresenterProvider.get();
    }

    /**
     * A null fragment here throws NullPointerException on the assignment, not the message used in
     * injectMembers.
     */
    public static void injectPresenter(OrderStatusFragment instance, Provider<OrderListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectConfirmPresenter(OrderStatusFragment instance,
                                              Provider<OrderConfirmPresenter> confirmPresenterProvider) {
        instance.confirmPresenter = confirmPresenterProvider.get();
    }
}
