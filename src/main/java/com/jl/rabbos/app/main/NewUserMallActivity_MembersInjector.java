/*
 * Sets NewUserMallActivity's presenter field from a stored provider. create wraps the provider,
 * and injectMembers checks the activity for null before assigning one presenter per call.
 */
package com.jl.rabbos.app.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewUserMallActivity. It fills only mallPresenter.
 */
public final class NewUserMallActivity_MembersInjector implements MembersInjector<NewUserMallActivity> {
    private final Provider<NewUserMallPresenter> presenterProvider;

    public NewUserMallActivity_MembersInjector(
            Provider<NewUserMallPresenter> presenterProvider) {
        // This assert has an effect only when assertions are enabled. Otherwise a null provider
        // fails later, on get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewUserMallActivity> create(
            Provider<NewUserMallPresenter> presenterProvider) {
        return new NewUserMallActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewUserMallActivity instance) {
        // This fails fast with a message rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mallPresenter = presenterProvider.get();
    }

    /**
     * Sets mallPresenter alone from the given provider.
     */
    public static void injectPresenter(
            NewUserMallActivity instance, Provider<NewUserMallPresenter> presenterProvider) {
        instance.mallPresenter = presenterProvider.get();
    }
}
