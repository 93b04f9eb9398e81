/*
 * Sends the three profile-screen requests through ApiService and passes each String reply to the
 * caller's subscriber after composing HttpTransformer.io2MainSchedulers.
 */
package com.mitavio.xlsummary.fragment.mine;

import com.example.core.network.NetWorkFactory;
import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.rxManager.HttpTransformer;
import com.mitavio.xlsummary.apiService.ApiService;

import java.util.Map;

public class MineModel implements MineContract.Model {
    @Override
    public void getUserInfo(BaseSubscriber<String> subscriber, Map<String, String> map) {
        // Each call builds its own factory and service with setCache(false), so no service
        // instance is shared between the three methods.
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .getUserInfo(PostMessageUtils.postMap(map))
                .compose(HttpTransformer.io2MainSchedulers())
                .subscribe(subscriber);
    }

    @Override
    public void getSystemMessage(BaseSubscriber<String> subscriber, Map<String, String> map) {
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .getSysMsg(PostMessageUtils.postMap(map))
                .compose(HttpTransformer.io2MainSchedulers())
                .subscribe(subscriber);
    }

    @Override
    public void getAccountCash(BaseSubscriber<String> subscriber, Map<String, String> map) {
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .getAccountCash(PostMessageUtils.postMap(map))
                .compose(HttpTransformer.io2MainSchedulers())
                .subscribe(subscriber);
    }
}
