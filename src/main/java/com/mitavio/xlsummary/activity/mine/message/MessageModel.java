/*
 * Sends one request for the system message list and delivers the raw string response to the given
 * observer.
 */
package com.mitavio.xlsummary.activity.mine.message;

import com.example.core.network.NetWorkFactory;
import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseObserver;
import com.example.core.rxManager.HttpTransformer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.mitavio.xlsummary.apiService.ApiService;

import java.util.Map;

public class MessageModel implements MessageContract.Model {

    @Override
    public void getSystemMessage(BaseObserver<String> subscriber, Map<String, String> map, LifecycleProvider provider) {
        // Caching is off for this request, and the parameter map is converted with
        // PostMessageUtils.postMap before it is sent. The stream is bound to the provider's
        // DESTROY event, so a response that arrives after the activity is destroyed is not
        // delivered.
        new NetWorkFactory
                .Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .getSysMsgList(PostMessageUtils.postMap(map))
                .compose(provider.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(HttpTransformer.<String>io2MainScheduler2s())
                .subscribe(subscriber);
    }
}
