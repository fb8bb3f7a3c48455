/*
 * Binds app-wide singletons to the dependency graph: the application Context, helper utilities
 * built from it, the HTTP stack and two system services. Most providers take the Context bound by
 * provideApplicationContext, so they hold the application context rather than whatever context the
 * module was built with. The network chain runs from HttpHelp to OkHttpClient to Retrofit, and
 * each link is provided once and reused.
 */
package com.jl.rabbos.common.data.injector.module;

import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;

import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.JsonUtil;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.data.utils.ui.UIUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class ApplicationModule {
    /**
     * Raw context from the constructor; only provideApplicationContext and provideOkHttpHelper
     * read it directly.
     */
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    /**
     * Unwrapping to the application context keeps singletons from holding an Activity that may be
     * destroyed.
     */
    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return context.getApplicationContext();
    }

    @Provides
    @Singleton
    public ToastUtil provideToastUtil(Context context) {
        return new ToastUtil(context);
    }

    @Provides
    @Singleton
    public JsonUtil provideJsonUtil() {
        return new JsonUtil();
    }

    @Provides
    @Singleton
    public ResourcesUtil provideResourcesUtil(Context context) {
        return new ResourcesUtil(context);
    }

    @Provides
    @Singleton
    public UIUtil provideUIUtil(Context context) {
        return new UIUtil(context);
    }

    @Provides
    @Singleton
    public FileUtil provideFileUtil(Context context, ResourcesUtil resourcesUtil) {
        return new FileUtil(context, resourcesUtil);
    }

    @Provides
    @Singleton
    public SpUtil provideSpUtil(Context context) {
        return new SpUtil(context);
    }

    @Provides
    @Singleton
    OkHttpClient provideApiOkHttpClient(HttpHelp mHttpHelper) {
        return mHttpHelper.getOkHttpClient();
    }

    /**
     * The okHttpClient argument is the singleton from provideApiOkHttpClient, so Retrofit and
     * every other OkHttpClient user share one client.
     */
    @Provides
    @Singleton
    Retrofit provideApiRetrofit(HttpHelp mHttpHelper, OkHttpClient okHttpClient, ResourcesUtil resourcesUtil) {
        return mHttpHelper.getRetrofit(okHttpClient, resourcesUtil);
    }

    @Provides
    @Singleton
    LayoutInflater provideLayoutInflater(Context context) {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Unlike the other providers, HttpHelp gets the raw constructor context, not the unwrapped
     * application context.
     */
    @Provides
    @Singleton
    HttpHelp provideOkHttpHelper() {
        return new HttpHelp(context);
    }
}
