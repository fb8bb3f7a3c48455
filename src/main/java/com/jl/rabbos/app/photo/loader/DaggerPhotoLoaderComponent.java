/*
 * Builds the object graph for PhotoLoaderActivity. Builder collects the ApplicationComponent, and
 * initialize wraps its context and resources accessors as providers. inject then hands a presenter
 * and a ResourcesUtil to the activity's members injector. The presenter provider is wrapped in
 * DoubleCheck, so one component instance creates at most one PhotoLoaderPresenter and gives that
 * same one to every injection. applicationComponent must be set before build, or build throws.
 */
package com.jl.rabbos.app.photo.loader;

import android.content.Context;

import com.jl.rabbos.app.photo.loader.storage.ImageStorage_Factory;
import com.jl.rabbos.app.photo.loader.ui.PhotoLoaderActivity;
import com.jl.rabbos.app.photo.loader.ui.PhotoLoaderActivityMembersInjector;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoLoaderComponent implements PhotoLoaderComponent {
    private Provider<Context> contextProvider;
    private Provider<PhotoLoaderPresenter> presenterProvider;
    private Provider<ResourcesUtil> resourcesUtilProvider;
    private MembersInjector<PhotoLoaderActivity> membersInjector;

    private DaggerPhotoLoaderComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the ApplicationComponent again, and a null context fails here with a
        // NullPointerException instead of being passed on.
        this.contextProvider = new Factory<Context>() {
            private final ApplicationComponent component = builder.applicationComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(component.getContext(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck caches the first presenter built. ImageStorage comes from the shared enum
        // factory, and the presenter has no injected fields, so a no-op members injector is
        // passed.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        PhotoLoaderPresenter_Factory.create(
                                MembersInjectors.<PhotoLoaderPresenter>noOp(),
                                ImageStorage_Factory.create(),
                                contextProvider));
        this.resourcesUtilProvider = new Factory<ResourcesUtil>() {
            private final ApplicationComponent component = builder.applicationComponent;

            @Override
            public ResourcesUtil get() {
                return Preconditions.checkNotNull(component.getResourcesUtil(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Both providers must already be assigned at this point, because the members injector
        // holds the provider references it is given here.
        this.membersInjector = PhotoLoaderActivityMembersInjector.create(presenterProvider, resourcesUtilProvider);
    }

    @Override
    public void inject(PhotoLoaderActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public PhotoLoaderComponent build() {
            // No provider could be built without an ApplicationComponent, so building fails at
            // once and names the missing class.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotoLoaderComponent(this);
        }

        /**
         * The module is only checked for null and is never stored, because no binding in this
         * component draws on it.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }


        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
