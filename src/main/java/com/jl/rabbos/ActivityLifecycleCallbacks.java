/*
 * Tracks live activities for the whole process. Each created activity is pushed onto the shared
 * ActivityStack and removed when destroyed. A static counter rises on every start and falls on
 * every stop, so a value above zero means at least one activity is between onStart and onStop.
 */
package com.jl.rabbos;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jl.rabbos.common.structure.ActivityStack;

/**
 * activity生命周期监听
 */
public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ActivityLifecycleCallback";
    //记录activity启动的数目
    public static int startedActivityCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.getInstance().push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Paired with the decrement in onActivityStopped; the counter is not synchronized and is
        // meant to be touched from the main thread.
        ++startedActivityCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --startedActivityCount;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().removeActivity(activity);
    }
}
