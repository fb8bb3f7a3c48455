/*
 * Builds the networking objects behind the app's ApiClient: provideApi gives the graph one
 * ApiClient made from an injected Retrofit and JsonUtil, while two private helpers show how a
 * Retrofit and its OkHttpClient are put together. The Retrofit helper adds a Gson converter, a
 * base URL, the given client and an RxJava call adapter. The client helper sets timeouts, stores
 * cookies and adds logging.
 */
package com.jl.rabbos.common.data.injector.module;

import android.support.annotation.NonNull;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.GsonBuilder;
import com.jl.rabbos.App;
import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.common.data.http.interceptor.LoggerInterceptor;
import com.jl.rabbos.common.data.utils.JsonUtil;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {
    /**
     * Singleton scope means the graph calls this once and reuses the same ApiClient at every
     * injection point.
     */
    @Provides
    @Singleton
    public ApiClient provideApi(Retrofit retrofit, JsonUtil jsonUtil) {
        return new ApiClient(retrofit, jsonUtil);
    }

    /**
     * Gson here writes indented JSON and leaves characters such as < and > unescaped in request
     * bodies; Retrofit rejects a baseUrl that does not end in a slash.
     */
    @NonNull
    private Retrofit getRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                // Gson
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder()
                                .setPrettyPrinting()
                                .disableHtmlEscaping()
                                .create()))
                .baseUrl(baseUrl)
                // OkHttp3Client
                .client(okHttpClient)
                // RxJava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                // Build
                .build();
    }

    /**
     * Connect, write and read each get 15 seconds; cookies are kept in SharedPreferences through
     * the App instance, so they outlast a process restart.
     */
    @NonNull
    private OkHttpClient getDefaultOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(App.getInstance())))
                .addInterceptor(new LoggerInterceptor("OkHttp", true))
                .build();
    }
}
