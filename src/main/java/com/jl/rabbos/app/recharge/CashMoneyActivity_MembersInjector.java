/*
 * Sets CashMoneyActivity's withdrawPresenter field from a WithdrawPresenter provider. create wraps
 * the constructor, and injectMembers forwards to injectActivity, which rejects a null activity
 * with NullPointerException before assigning. The static injectPresenter does the same assignment
 * but takes its provider as an argument instead of using the stored one.
 */
package com.jl.rabbos.app.recharge;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector that sets withdrawPresenter on CashMoneyActivity from the WithdrawPresenter
 * provider.
 */
public final class CashMoneyActivity_MembersInjector implements MembersInjector<CashMoneyActivity> {

    private final Provider<WithdrawPresenter> presenterProvider;

    public CashMoneyActivity_MembersInjector(Provider<WithdrawPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored as
        // it is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CashMoneyActivity> create(Provider<WithdrawPresenter> presenterProvider) {
        return new CashMoneyActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CashMoneyActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CashMoneyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() once, so whether activities share a presenter depends on
            // the provider's scoping.
            instance.withdrawPresenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(CashMoneyActivity instance, Provider<WithdrawPresenter> presenterProvider) {
        instance.withdrawPresenter = presenterProvider.get();
    }

}
