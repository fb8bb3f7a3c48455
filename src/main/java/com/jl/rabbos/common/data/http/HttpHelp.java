/*
 * Builds the network stack. getOkHttpClient creates one client per HttpHelp on first use and
 * returns that same client afterwards. getRetrofit wraps a given client in a Retrofit on the base
 * URL resource, decoding JSON with Gson and returning RxJava Observables. Cookies are kept in
 * SharedPreferences, so they outlast the process.
 */
package com.jl.rabbos.common.data.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jl.rabbos.BuildConfig;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.http.interceptor.LoggerInterceptor;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network set-up: one OkHttpClient with persistent cookies, and the Retrofit on the base URL
 * setting (R.string.base_url).
 */
public class HttpHelp {

    private final Context context;

    /**
     * Null until the first getOkHttpClient call, then reused by every later call.
     */
    private OkHttpClient okHttpClient;

    public HttpHelp(Context context) {
        this.context = context;
    }

    /**
     * synchronized so two threads calling at once cannot both see null and build two clients.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // Connect, write and read each time out after 15 seconds; the interceptor logs each
            // request, and response bodies only in debug builds.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .cookieJar(new PersistentCookieJar(new SetCookieCache(),
                            new SharedPrefsCookiePersistor(context)))
                    .addInterceptor(new LoggerInterceptor("OkHttp", BuildConfig.DEBUG))
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Each call builds a new Retrofit from the client passed in, not necessarily the cached one.
     */
    public Retrofit getRetrofit(OkHttpClient okHttpClient, ResourcesUtil resourcesUtil) {
        return new Retrofit.Builder()
                .baseUrl(resourcesUtil.getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
