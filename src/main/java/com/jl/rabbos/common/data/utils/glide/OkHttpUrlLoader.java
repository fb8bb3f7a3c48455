/*
 * Plugs OkHttp into Glide 3 as the stream loader for GlideUrl models. The Factory keeps an OkHttp
 * call factory and builds loaders that share it. Each loader creates a new OkHttpStreamFetcher per
 * request, because the fetcher holds that request's call, body and stream.
 */
package com.jl.rabbos.common.data.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements StreamModelLoader<GlideUrl> {
    private final Call.Factory client;

    public OkHttpUrlLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // Width and height are not used, because the full response is fetched and Glide handles
        // resizing.
        return new OkHttpStreamFetcher(client, model);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Lazily created and shared by every Factory built with the no-argument constructor.
         * volatile makes the double-checked locking below publish a fully built client.
         */
        private static volatile Call.Factory internalClient;
        private Call.Factory client;

        private static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (Factory.class) {
                    // The second check stops two threads that both saw null from each creating a
                    // client.
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        public Factory() {
            this(getInternalClient());
        }

        public Factory(Call.Factory client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new OkHttpUrlLoader(client);
        }

        /**
         * Nothing is released, since the client may be shared with other factories.
         */
        @Override
        public void teardown() {
        }
    }
}
