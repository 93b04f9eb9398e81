/*
 * Stand-in for the retrofit wrapper library's HttpUtil: the app only configures it (base URL and
 * parameter hook) and cancels a screen's requests; it makes no requests of its own, so there is
 * nothing in flight to cancel.
 */
package com.sunshine.retrofit;

import android.content.Context;

import com.sunshine.retrofit.interfaces.ParamsInterceptor;

public class HttpUtil {
    private static HttpUtil instance;
    private final String baseUrl;
    private final ParamsInterceptor paramsInterceptor;

    private HttpUtil(SingletonBuilder builder) {
        baseUrl = builder.baseUrl;
        paramsInterceptor = builder.paramsInterceptor;
    }

    public static void cancel(Object tag) {
    }

    public static class SingletonBuilder {
        private final String baseUrl;
        private ParamsInterceptor paramsInterceptor;

        public SingletonBuilder(Context context, String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public SingletonBuilder paramsInterceptor(ParamsInterceptor paramsInterceptor) {
            this.paramsInterceptor = paramsInterceptor;
            return this;
        }

        public HttpUtil build() {
            instance = new HttpUtil(this);
            return instance;
        }
    }
}
