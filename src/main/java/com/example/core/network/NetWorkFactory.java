/*
 * Builds one Retrofit per NetWorkFactory from the Builder's options and hands out service proxies
 * from it. Every client uses 15-second connect and read timeouts. The scalars converter makes
 * response bodies plain strings, and the RxJava2 adapter lets service methods return Observable or
 * Flowable.
 */
package com.example.core.network;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Makes the Retrofit services of the backend at http://api.example/api/; answers arrive as text.
 */
public class NetWorkFactory {
    private static final String BASE_URL = "http://api.example/api/";
    private final Retrofit retrofit;

    private NetWorkFactory(Builder builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        // Off unless setCache(true); the response cache holds 10 * 1024 * 1024 = 10485760 bytes in
        // an http folder under the JVM temp directory.
        if (builder.cache) {
            client.cache(new Cache(new File(System.getProperty("java.io.tmpdir"), "http"), 10 * 1024 * 1024));
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    public static class Builder {
        private boolean cache;

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /**
         * Each call builds a new OkHttp client and Retrofit.
         */
        public NetWorkFactory bulid() {
            return new NetWorkFactory(this);
        }
    }
}
