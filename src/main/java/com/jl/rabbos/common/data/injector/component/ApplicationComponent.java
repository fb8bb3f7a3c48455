/*
 * Singleton-scoped Dagger component combining ApplicationModule and ApiModule. It exposes app-wide
 * helpers, the application Context and the networking stack (OkHttpClient, HttpHelp, Retrofit,
 * ApiClient) so that dependent components such as ActivityComponent, CommonComponent and
 * ServiceComponent can reach them. It also injects App and BaseActivity. Dependent components can
 * see only the types listed here.
 */
package com.jl.rabbos.common.data.injector.component;

import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;

import com.jl.rabbos.App;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.injector.module.ApiModule;
import com.jl.rabbos.common.data.injector.module.ApplicationModule;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.JsonUtil;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.data.utils.ui.UIUtil;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 描述：注入器-注入到具体的颗粒度application上
 */
@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {

    ToastUtil getToastUtil();

    SpUtil getSpUtil();

    JsonUtil getJsonUtil();

    UIUtil getUiUtil();

    FileUtil getFileUtil();

    // Unlike the other bindings, DaggerApplicationComponent does not cache this one: each call
    // goes through a new RxDisposable factory.
    DisposableManager getRxDisposable();

    //Application
    Context getContext();

    // Networking
    OkHttpClient getOkHttpClient();

    HttpHelp getOkHttpHelper();

    Retrofit getRetrofit();

    ApiClient getApiService();

    ResourcesUtil getResourcesUtil();

    NotificationManager getNotificationManager();

    LayoutInflater getLayoutInflater();

    //app
    void inject(App app);

    //所有BaseActivity
    void inject(BaseActivity baseActivity);
}
