/*
 * Sets up process-wide state when the process starts: onCreate publishes the instance for static
 * access, builds the Dagger application component and injects this object's fields from it,
 * registers the activity lifecycle callbacks, gives UiThread the main looper, resets the app
 * status and registers for cloud push. getInstance, getContext and getAppComponent only return
 * usable values after onCreate has run.
 */
package com.jl.rabbos;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jl.rabbos.common.data.AppStatusManager;
import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.component.DaggerApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ApplicationModule;
import com.jl.rabbos.common.data.utils.upload.UploadFiles;
import com.jl.rabbos.common.structure.UiThread;

import javax.inject.Inject;

/**
 * The application: builds the application component, tracks activities and starts push.
 */
public class App extends Application {

    /**
     * Written only in onCreate and never cleared, so it is null until then and holds this object
     * for the rest of the process.
     */
    private static App instance;

    private ApplicationComponent appComponent;

    @Inject
    UploadFiles uploadFiles;

    @Inject
    HttpHelp httpHelp;

    /**
     * Set first in onCreate, before SpUtil, ToastUtil and the other static singletons load.
     */
    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Throws NullPointerException if called before onCreate, because instance is still null
        // then.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();

        appComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Fills uploadFiles and httpHelp from the component just built; both stay null until this
        // call.
        appComponent.inject(this);

        registerActivityLifecycleCallbacks(new com.jl.rabbos.ActivityLifecycleCallbacks());
        UiThread.initHandler(getMainLooper());
        // Stays -1 until the launcher screen marks a normal start; other screens then restart main.
        AppStatusManager.getInstance().setAppStatus(-1);

        initPush();
    }

    private void initPush() {
        PushServiceFactory.init(this);
        // The outcome arrives later through the callback, which only logs it, so a failed
        // registration does not stop startup.
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.debug("push registered: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.error("push register failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }
}
