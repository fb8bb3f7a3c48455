/*
 * Sets the presenter field of a BuinessRecordListActivity from a Provider of RecordPresenter.
 * injectMembers rejects a null activity. The static injectPresenter writes the field straight from
 * the provider it is given.
 */
package com.jl.rabbos.message.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuinessRecordListActivity_MembersInjector implements MembersInjector<BuinessRecordListActivity> {
    private final Provider<RecordPresenter> provider;

    public BuinessRecordListActivity_MembersInjector(Provider<RecordPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<BuinessRecordListActivity> create(Provider<RecordPresenter> provider) {
        return new BuinessRecordListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BuinessRecordListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a new get() from the provider, so whether activities share a presenter
        // depends on that provider.
        instance.presenter = provider.get();
    }

    public static void injectPresenter(BuinessRecordListActivity instance,
                                                Provider<RecordPresenter> provider) {

        instance.presenter = provider.get();
    }
}
