/*
 * Fills PhotoLoaderActivity's presenter and resourcesUtil fields from Dagger providers. Sitting in
 * the activity's package lets it write those package-private fields directly. injectMembers
 * rejects a null instance and sets both fields, while the static helpers each set one field
 * without that check. Every call takes a value from provider.get(), so whether the activity gets a
 * shared or a new object depends on the providers' scope.
 */
package com.jl.rabbos.app.photo.loader.ui;

import com.jl.rabbos.app.photo.loader.PhotoLoaderPresenter;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoLoaderActivityMembersInjector implements MembersInjector<PhotoLoaderActivity> {
    private final Provider<PhotoLoaderPresenter> presenterProvider;
    private final Provider<ResourcesUtil> resourcesUtilProvider;

    public PhotoLoaderActivityMembersInjector(Provider<PhotoLoaderPresenter> presenterProvider,
                                              Provider<ResourcesUtil> resourcesUtilProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // accepted and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert resourcesUtilProvider != null;
        this.resourcesUtilProvider = resourcesUtilProvider;
    }

    @Override
    public void injectMembers(PhotoLoaderActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are set on every call, so a repeated injection replaces any earlier values.
        instance.presenter = presenterProvider.get();
        instance.resourcesUtil = resourcesUtilProvider.get();
    }

    public static MembersInjector<PhotoLoaderActivity> create(Provider<PhotoLoaderPresenter> presenterProvider,
                                                              Provider<ResourcesUtil> resourcesUtilProvider) {
        return new PhotoLoaderActivityMembersInjector(presenterProvider, resourcesUtilProvider);
    }

    /**
     * There is no null check on the instance, so a null one throws a NullPointerException when its
     * field is written.
     */
    public static void injectPresenter(PhotoLoaderActivity instance, Provider<PhotoLoaderPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectResourcesUtil(PhotoLoaderActivity instance, Provider<ResourcesUtil> resourcesUtilProvider) {
        instance.resourcesUtil = resourcesUtilProvider.get();
    }
}
