/*
 * Dagger module that hands out the Activity it was built with as the activity-scoped Activity
 * binding.
 */
package com.jl.rabbos.common.data.injector.module;

import android.app.Activity;

import com.jl.rabbos.common.data.injector.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the screen's Activity to the activity-scoped components.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        // Always returns the Activity passed to the constructor; @PerActivity keeps one per
        // component.
        return activity;
    }
}
