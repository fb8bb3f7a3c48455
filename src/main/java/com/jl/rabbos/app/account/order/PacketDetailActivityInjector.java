/*
 * Fills PacketDetailActivity's two presenter fields from their Providers, either together through
 * injectMembers or separately through the static helpers. The constructor and create only store
 * the providers, and a fresh get() runs on every injection.
 */
package com.jl.rabbos.app.account.order;

import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for PacketDetailActivity that fills detailPresenter and actionPresenter.
 */
public final class PacketDetailActivityInjector implements MembersInjector<PacketDetailActivity>{
    /**
     * presenterProvider feeds detailPresenter and actionPresenterProvider feeds actionPresenter.
     */
    private final Provider<PacketDetailPresenter> presenterProvider;
    private final Provider<PayPresenterImpl> actionPresenterProvider;

    public PacketDetailActivityInjector(Provider<PacketDetailPresenter> presenterProvider,
                                        Provider<PayPresenterImpl> actionPresenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert actionPresenterProvider != null;
        this.actionPresenterProvider = actionPresenterProvider;
    }

    @Override public void injectMembers(PacketDetailActivity instance) {
        // A null activity is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // detailPresenter is filled first, so if its provider throws, actionPresenter stays unset.
        instance.detailPresenter = presenterProvider.get();
        instance.actionPresenter = actionPresenterProvider.get();
    }

    public static MembersInjector<PacketDetailActivity> create(Provider<PacketDetailPresenter> presenterProvider,
                                                 Provider<PayPresenterImpl> actionPresenterProvider) {
        return new PacketDetailActivityInjector(presenterProvider, actionPresenterProvider);
    }

    /**
     * Despite its name, injectPresenter writes detailPresenter.
     */
    public static void injectPresenter(PacketDetailActivity instance, Provider<PacketDetailPresenter> presenterProvider) {
        instance.detailPresenter = presenterProvider.get();
    }

    /**
     * Fills only actionPresenter and performs no null check on the instance.
     */
    public static void injectActionPresenter(PacketDetailActivity instance, Provider<PayPresenterImpl> actionPresenterProvider) {
        instance.actionPresenter = actionPresenterProvider.get();
    }
}
