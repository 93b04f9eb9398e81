/*
 * Retrofit turns each method into a POST to the named path: the form methods send the map as
 * url-encoded fields, and the upload sends one multipart part. Each call yields the response body
 * as a String, so parsing is left to the caller.
 */
package com.mitavio.xlsummary.apiService;

import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's calls, relative to http://api.example/api/. Each answers the JSON envelope
 * {"ret":1,"param":...} or {"ret":0,"msg":...}.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("getuserinfo")
    Flowable<String> getUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getsysmsg")
    Flowable<String> getSysMsg(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getaccountcash")
    Flowable<String> getAccountCash(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("createrechargeorder")
    Flowable<String> createRechargeOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getrechargeorderstate")
    Flowable<String> getRechargeOrderState(@FieldMap Map<String, String> map);

    /**
     * This call alone returns an Observable rather than a Flowable, so its caller subscribes
     * without backpressure.
     */
    @FormUrlEncoded
    @POST("getsysmsglist")
    Observable<String> getSysMsgList(@FieldMap Map<String, String> map);

    /**
     * The part must carry its own form name, since the annotation gives none.
     */
    @Multipart
    @POST("uploadimg")
    Flowable<String> uploadUserImg(@Part MultipartBody.Part imgfile);

    @FormUrlEncoded
    @POST("usersetting")
    Flowable<String> userSetting(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getdepartmentlist")
    Flowable<String> getDepartmentlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("chuserphoto")
    Flowable<String> chuserphoto(@FieldMap Map<String, String> map);
}
