/*
 * Declares the three roles of the user-setting screen. Model starts network requests and reports
 * through a BaseSubscriber. Presenter turns screen actions into those requests, and View receives
 * the results. Presenter's generic argument is the nested View interface, not android.view.View.
 */
package com.mitavio.xlsummary.activity.userSetting;

import android.widget.ImageView;

import com.example.core.baseActivity.BasePresenter;
import com.example.core.baseActivity.BaseView;
import com.example.core.rxManager.BaseSubscriber;
import com.mitavio.xlsummary.bean.DepartmentListBean;
import com.mitavio.xlsummary.bean.ImageBean;
import com.mitavio.xlsummary.bean.PositionListBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface UserSettingContract {

    interface Model {
        void getUploadImage(BaseSubscriber<String> subscriber, MultipartBody.Part photoRequestBody);
        void userSetting(BaseSubscriber<String> subscriber, Map<String, String> map);
        void getDepartmentlist(BaseSubscriber<String> subscriber, Map<String, String> map);
        void chuserphoto(BaseSubscriber<String> subscriber, Map<String, String> map);
    }

    /**
     * The abstract methods are package-private, so their implementations must live in this
     * package.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * In the presenter shown, pictureType and position are only carried through unchanged to
         * View.upLoadImageSuccess.
         */
        abstract void upload(File file, int pictureType, int position);

        abstract void userSetting(Map<String, String> map);

        abstract void getDepartmentlist(Map<String, String> map);

        abstract void chuserphoto(Map<String, String> map);
    }

    interface View extends BaseView {

        void backButton();

        void getData();

        void initAdapter();

        /**
         * The presenter calls this only when the response holds both lists as non-empty text;
         * otherwise it is not called at all.
         */
        void getDepartmentlist(List<DepartmentListBean> departmentListBeans,List<PositionListBean> positionListBeans);

        void showUploadPop();

        void upLoadImageSuccess(ImageBean imageBean, int pictureType, int position);

        void upUserinfoSuccess();

        void initUser();

        void upLoadUserInformation();

        boolean isUpdate();

        void selectUserSex();

        void loadImage(Object url, ImageView ivCenter);

        void selectImage(int type);

        void disPlayImageBackView(int type);

        void departmentPop();

        void jobPop();
    }
}
