/*
 * Creates a new PhotoLoaderPresenter on each get call. It pulls an ImageStorage and a Context from
 * their providers, passes them to the constructor, then runs the members injector on the new
 * instance. The factory keeps no instance; caching is left to a wrapper such as the DoubleCheck in
 * DaggerPhotoLoaderComponent.
 */
package com.jl.rabbos.app.photo.loader;

import android.content.Context;

import com.jl.rabbos.app.photo.loader.storage.ImageStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoLoaderPresenter_Factory implements Factory<PhotoLoaderPresenter> {
    private final MembersInjector<PhotoLoaderPresenter>
            membersInjector;
    private final Provider<ImageStorage> storageProvider;
    private final Provider<Context> contextProvider;

    public PhotoLoaderPresenter_Factory(MembersInjector<PhotoLoaderPresenter> membersInjector,
                                        Provider<ImageStorage> storageProvider,
                                        Provider<Context> contextProvider) {
        // These asserts fire only when assertions are enabled. Otherwise a null provider shows up
        // later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * The providers are asked on every call, storage first and then context.
     */
    @Override
    public PhotoLoaderPresenter get() {
        return
                MembersInjectors.injectMembers(
                        membersInjector,
                        new PhotoLoaderPresenter(
                                storageProvider.get(),
                                contextProvider.get()));
    }

    public static Factory<PhotoLoaderPresenter> create(
            MembersInjector<PhotoLoaderPresenter>
                    membersInjector,
            Provider<ImageStorage> storageProvider,
            Provider<Context> contextProvider) {
        return new PhotoLoaderPresenter_Factory(membersInjector, storageProvider, contextProvider);
    }
}
