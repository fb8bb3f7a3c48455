/*
 * Declares the per-activity component that injects PhotoLoaderActivity; it draws the context and
 * the resources helper from ApplicationComponent.
 */
package com.jl.rabbos.app.photo.loader;

import com.jl.rabbos.app.photo.loader.ui.PhotoLoaderActivity;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        modules = {ActivityModule.class},
        dependencies = {ApplicationComponent.class})
public interface PhotoLoaderComponent {
    void inject(PhotoLoaderActivity activity);
}
