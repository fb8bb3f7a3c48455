package com.jl.rabbos.app.splash;

import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;

/**
 * A single per-activity component serves both WelcomeActivity and SplashActivity.
 */
@PerActivity
@dagger.Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface SplashComponent {
    void inject(WelcomeActivity activity);
    void inject(SplashActivity activity);
}
