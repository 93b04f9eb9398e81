/*
 * Sends the user-setting screen's four server requests. Each method builds a new NetWorkFactory
 * with caching off, creates the ApiService, calls one endpoint, applies
 * HttpTransformer.io2MainSchedulers and subscribes the given subscriber. Results and errors
 * therefore arrive only through that subscriber, and nothing is kept between calls. Three methods
 * wrap the field map with PostMessageUtils.postMap, while the image upload sends its multipart
 * part directly.
 */
package com.mitavio.xlsummary.activity.userSetting;

import com.example.core.network.NetWorkFactory;
import com.example.core.network.PostMessageUtils;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.rxManager.HttpTransformer;
import com.mitavio.xlsummary.apiService.ApiService;

import java.util.Map;

import okhttp3.MultipartBody;

public class UserSettingModel implements UserSettingContract.Model {

    @Override
    public void getUploadImage(BaseSubscriber<String> subscriber, MultipartBody.Part photoRequestBody) {
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)//接口服务类
                .uploadUserImg(photoRequestBody)//调用方法
                .compose(HttpTransformer.io2MainSchedulers())//处理线程
                .subscribe(subscriber);//订阅

    }

    @Override
    public void userSetting(BaseSubscriber<String> subscriber, Map<String, String> map) {
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)//接口服务类
                .userSetting(PostMessageUtils.postMap(map))//调用方法
                .compose(HttpTransformer.io2MainSchedulers())//处理线程
                .subscribe(subscriber);//订阅
    }

    @Override
    public void getDepartmentlist(BaseSubscriber<String> subscriber, Map<String, String> map) {
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)//接口服务类
                .getDepartmentlist(PostMessageUtils.postMap(map))//调用方法
                .compose(HttpTransformer.io2MainSchedulers())//处理线程
                .subscribe(subscriber);//订阅
    }

    @Override
    public void chuserphoto(BaseSubscriber<String> subscriber, Map<String, String> map) {
        new NetWorkFactory.Builder()
                .setCache(false)
                .bulid()
                .createService(ApiService.class)//接口服务类
                .chuserphoto(PostMessageUtils.postMap(map))//调用方法
                .compose(HttpTransformer.io2MainSchedulers())//处理线程
                .subscribe(subscriber);//订阅
    }
}
