/*
 * Each method builds a new network client with caching off and posts the map through
 * PostMessageUtils.postMap to the matching ApiService endpoint. It applies
 * HttpTransformer.io2MainSchedulers and then subscribes the caller's subscriber, which receives
 * the response string.
 */
package com.mitavio.xlsummary.activity.mine.balance;

import com.example.core.network.NetWorkFactory;
import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.rxManager.HttpTransformer;
import com.mitavio.xlsummary.apiService.ApiService;

import java.util.Map;

public class BalanceModel implements BalanceContract.Model {
    @Override
    public void createRechargeOrder(BaseSubscriber<String> subscriber, Map<String, String> map) {
        // A new client and service are built on every call; nothing is shared between requests.
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .createRechargeOrder(PostMessageUtils.postMap(map))
                .compose(HttpTransformer.io2MainSchedulers())
                .subscribe(subscriber);
    }

    @Override
    public void getRechargeOrderState(BaseSubscriber<String> subscriber, Map<String, String> map) {
        // Same chain as createRechargeOrder; only the ApiService endpoint differs.
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)
                .getRechargeOrderState(PostMessageUtils.postMap(map))
                .compose(HttpTransformer.io2MainSchedulers())
                .subscribe(subscriber);
    }
}
