package com.mitavio.xlsummary.http;

/**
 * Answer of a post made with OkHttpUtill, on the main thread. done: the server accepted it and
 * response is its param; error: msg is the server's refusal or the failure, response the body or null.
 */
public interface ServiceResponseCallback {
    void done(String msg, int what, String response);

    void error(String msg, int what, String response);
}
