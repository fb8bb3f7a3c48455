/*
 * Builds a RecordPresenter by taking an ApiClient, an Activity and a DisposableManager from their
 * providers, passing them to the constructor, and then running the members injector on the new
 * instance. The constructor asserts that none of its four arguments is null, a check that is
 * skipped when assertions are disabled. create is a static shortcut for the constructor.
 */
package com.jl.rabbos.message.record;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
    private final MembersInjector<RecordPresenter> membersInjector;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<DisposableManager> disposableManagerProvider;

    public RecordPresenter_Factory(MembersInjector<RecordPresenter> membersInjector, Provider<ApiClient> apiClientProvider, Provider<Activity> activityProvider, Provider<DisposableManager> disposableManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert disposableManagerProvider != null;
        this.disposableManagerProvider = disposableManagerProvider;
    }

    @Override
    public RecordPresenter get() {
        // Each get() asks every provider once and builds a new presenter. Member injection runs
        // only after the constructor has returned.
        return MembersInjectors.injectMembers(membersInjector, new RecordPresenter(apiClientProvider.get(), activityProvider.get(), disposableManagerProvider.get()));
    }

    public static Factory<RecordPresenter> create(MembersInjector<RecordPresenter> membersInjector, Provider<ApiClient> apiClientProvider, Provider<Activity> activityProvider, Provider<DisposableManager> disposableManagerProvider) {
        return new RecordPresenter_Factory(membersInjector, apiClientProvider, activityProvider, disposableManagerProvider);
    }
}
