/*
 * Sends each doPostContent call as a form POST on one shared OkHttpClient and reports the result
 * through the callback. The params go through PostMessageUtils.postMap first, each resulting pair
 * becomes a form field, and the call is enqueued so the caller does not wait. An answer with ret 1
 * goes to done with msg and the param field. Any other ret goes to error with msg and the whole
 * body, and a network failure goes to error with a fixed message and null. The caller's what value
 * is passed back in each callback.
 */
package com.mitavio.xlsummary.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.core.network.PostMessageUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form posts to the backend whose answers come back to a ServiceResponseCallback on the main thread.
 */
public class OkHttpUtill {
    private static OkHttpUtill instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * answer() posts through this main-looper Handler, so callbacks run on the UI thread rather
     * than on OkHttp's thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtill getInstance() {
        if (instance == null) {
            instance = new OkHttpUtill();
        }
        return instance;
    }

    public void doPostContent(String url, final int what, Map<String, String> params, final ServiceResponseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : PostMessageUtils.postMap(params).entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(false, "网络请求失败，请检查网络", null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                JSONObject answer = JSON.parseObject(body);
                // getIntValue returns 0 when ret is missing, so an answer without ret goes to
                // error.
                if (answer.getIntValue("ret") == 1) {
                    answer(true, answer.getString("msg"), answer.getString("param"));
                } else {
                    answer(false, answer.getString("msg"), body);
                }
            }

            private void answer(final boolean done, final String msg, final String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            callback.done(msg, what, response);
                        } else {
                            callback.error(msg, what, response);
                        }
                    }
                });
            }
        });
    }
}
