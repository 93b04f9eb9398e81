/*
 * Stand-in for the retrofit wrapper library's HttpUtil: the app only configures it (base URL and
 * parameter hook) and cancels a screen's requests; it makes no requests of its own, so it keeps
 * no configuration and has nothing in flight to cancel.
 */
package com.sunshine.retrofit;

import android.content.Context;

import com.sunshine.retrofit.interfaces.ParamsInterceptor;

public class HttpUtil {

    public static void cancel(Object tag) {
    }

    public static class SingletonBuilder {

        public SingletonBuilder(Context context, String baseUrl) {
        }

        public SingletonBuilder paramsInterceptor(ParamsInterceptor paramsInterceptor) {
            return this;
        }

        public HttpUtil build() {
            return new HttpUtil();
        }
    }
}
