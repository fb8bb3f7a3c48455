/*
 * OkHttp interceptor that writes each call to the log under the given tag and passes the request
 * and response through unchanged.
 */
package com.jl.rabbos.common.data.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL, and with showResponse also the answer's code and body.
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, request.method() + " " + request.url());
        // Sends the request on down the chain; the response is logged and then returned as it
        // came.
        Response response = chain.proceed(request);
        if (showResponse) {
            // peekBody copies up to 1 MiB of the body, so the caller can still read the response;
            // longer bodies are logged cut short.
            Log.d(tag, response.code() + " " + response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
