/*
 * Carries out the user-setting screen's actions. onStart asks the view to set up its back button
 * and load data. Each action builds a subscriber, hands it to UserSettingModel and, on success,
 * parses the response if needed and calls back into the view. Errors from every request are shown
 * as a toast and nothing else changes. The upload and the two save requests build their subscriber
 * with the view twice and a flag of 1, while the department request passes the view alone.
 */
package com.mitavio.xlsummary.activity.userSetting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.utils.ToastUtils;
import com.mitavio.xlsummary.bean.DepartmentListBean;
import com.mitavio.xlsummary.bean.ImageBean;
import com.mitavio.xlsummary.bean.PositionListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserSettingPresenter extends UserSettingContract.Presenter {

    private UserSettingModel model = new UserSettingModel();
    private List<DepartmentListBean> departmentBeans = new ArrayList<>();
    @Override
    protected void onStart() {
        getView().backButton();
        getView().getData();
    }



    @Override
    void upload(File file, final int pictureType, final int position) {
        MultipartBody.Part partPhoto = null;
        // With a null file no part is built, and null is passed on to the model.
        if (file != null) {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The form field name is imgfile, and the file's own name is sent as the upload's file
            // name.
            partPhoto = MultipartBody.Part.createFormData("imgfile", file.getName(), photoRequestBody);
        }
        model.getUploadImage(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty(),1){
            @Override
            protected void onSuccess(String response) {
                // The response is parsed into ImageBean; pictureType and position come from the
                // enclosing call's final parameters.
                ImageBean bean = JSON.parseObject(response.toString() , ImageBean.class);
                getView().upLoadImageSuccess(bean, pictureType, position);
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        },partPhoto);
    }

    @Override
    void userSetting(Map<String, String> map) {
        model.userSetting(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty(),1){
            @Override
            protected void onSuccess(String response) {
                getView().upUserinfoSuccess();
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        },map);
    }


    @Override
    void getDepartmentlist(Map<String, String> map) {
        departmentBeans.clear();
        model.getDepartmentlist(new BaseSubscriber<String>(getViewOrEmpty()){
            @Override
            protected void onSuccess(String response) {
                JSONObject resp = JSON.parseObject(response);
                String respStr = resp.getString("DepartmentList");
                String positionStr = resp.getString("PositionList");
                // Both keys must hold non-empty text. For example, a response with a department
                // list but an empty PositionList leaves the view unchanged and shows no toast.
                if(respStr!=null&&!respStr.equals("")&&positionStr!=null&&!positionStr.equals("")){
                    List<DepartmentListBean> listBean = JSON.parseArray(respStr,DepartmentListBean.class);
                    List<PositionListBean> positoinBean = JSON.parseArray(positionStr,PositionListBean.class);
                    getView().getDepartmentlist(listBean,positoinBean);
                }
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        },map);
    }

    @Override
    void chuserphoto(Map<String, String> map) {
        model.chuserphoto(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty(),1){
            @Override
            protected void onSuccess(String response) {
                // This is the same success callback as userSetting, so the view cannot tell which
                // of the two requests finished.
                getView().upUserinfoSuccess();
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        },map);
    }
}
