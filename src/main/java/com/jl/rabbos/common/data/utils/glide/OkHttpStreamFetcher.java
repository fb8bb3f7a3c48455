/*
 * Downloads a GlideUrl for Glide through an OkHttp call factory and hands Glide the response body
 * as a length-checked stream. loadData runs on a Glide worker thread and blocks on execute, then
 * keeps the body and stream in fields so that cleanup can close them after decoding. cancel may be
 * called from another thread, which is why call is volatile and is read once into a local.
 */
package com.jl.rabbos.common.data.utils.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    private final Call.Factory client;
    private final GlideUrl url;
    private InputStream stream;
    private ResponseBody responseBody;
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        // Copies every header held by the GlideUrl onto the OkHttp request.
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        call = client.newCall(request);
        Response response = call.execute();
        responseBody = response.body();
        // A non-2xx status is turned into an IOException so Glide treats it as a load failure. The
        // body is already stored, so cleanup still closes it.
        if (response.isSuccessful()) {
            long contentLength = responseBody.contentLength();
            // ContentLengthInputStream compares the bytes read with the declared length, so a
            // truncated download fails instead of producing a partial image.
            stream = ContentLengthInputStream.obtain( responseBody.byteStream(),  contentLength);
        } else {
            throw new IOException("Request failed with code: " + response.code());
        }
        return stream;
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null)
                stream.close();
        } catch (IOException e) {
        }
        if (responseBody != null) {
            responseBody.close();
        }
    }

    @Override
    public String getId() {
        // The cache key comes from the GlideUrl, so identical URLs share cache entries.
        return url.getCacheKey();
    }

    @Override
    public void cancel() {
        // Reads the volatile field once so the null check and cancel() act on the same call.
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }
}
