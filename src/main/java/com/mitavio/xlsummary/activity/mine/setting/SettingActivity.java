/*
 * Settings screen offering about, password change, logout and an update check. The update check
 * first makes sure storage and phone-state permissions are held. It then fetches version info with
 * OkHttp, and a reply with ret 1 posts its "param" string to mHandler. mHandler compares the
 * server's version code with the installed one and either starts UpdateAppUtils or reports that
 * the app is current. Logout asks for confirmation, clears the stored login keys, posts an
 * "unLogin" event and closes the screen.
 */
package com.mitavio.xlsummary.activity.mine.setting;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.core.baseActivity.BaseActivity;
import com.example.core.utils.ToastUtils;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.live.LiveRegister;
import com.mitavio.xlsummary.activity.login.changePwd.ChangePwdActivity;
import com.mitavio.xlsummary.activity.mine.about.AboutActivity;
import com.mitavio.xlsummary.bean.MessageEvent;
import com.mitavio.xlsummary.bean.VersionInfo;
import com.mitavio.xlsummary.util.SharePreferenceUtil;
import com.mitavio.xlsummary.util.download.UpdateAppUtils;
import com.mitavio.xlsummary.view.pop.PopNormalWindow;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Created on the thread that constructs the activity, so the OkHttp callback can pass version
     * JSON here for work that touches the UI.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // A parse failure, a non-numeric version field or a missing package entry is caught
            // and only logged, and the user sees no message.
            try {

                String info = msg.obj.toString();
                VersionInfo versionInfo = JSON.parseObject(info, VersionInfo.class);

                // M_NewVersion must be a plain integer, because it is compared directly with the
                // installed versionCode.
                int versionCode = Integer.parseInt(versionInfo.getM_NewVersion());
                PackageManager pm = mContext.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
                int currentVersionCode = pi.versionCode;
                if (versionCode > currentVersionCode) {
                    //有新版本
                    boolean isForced = false;
                    // The update is forced only when the installed code is below M_MinVersion. For
                    // example, with installed 5, minimum 7 and new 9 it is forced; with installed
                    // 8 it is optional.
                    if (currentVersionCode < Integer.parseInt(versionInfo.getM_MinVersion())) {
                        isForced = true;//强制更新
                    }


                    // 版本号每位数字之间插入"."
                    String versionCodeStr = "" + versionCode;
                    // Builds a display name with a dot between every digit, so versionCode 123
                    // becomes "1.2.3".
                    StringBuilder sbr = new StringBuilder();
                    int length = versionCodeStr.length();
                    for (int i = 0; i < length; i++) {
                        char digit = versionCodeStr.charAt(i);
                        // A char plus a String concatenates rather than adding, so digit '1'
                        // appends "1.".
                        sbr.append(digit + ".");//字符串连接
                    }
                    // Removes the dot left after the last digit. The builder is never empty here,
                    // because an int's string has at least one character.
                    sbr.deleteCharAt(sbr.length() - 1);

                    // The download comes from M_Url, and M_Message is the text shown to the user.
                    UpdateAppUtils.from(SettingActivity.this)
                            .checkBy(0x03E9)
                            .serverVersionName(sbr.toString())
                            .serverVersionCode(versionCode)
                            .apkPath(versionInfo.getM_Url())
                            .updateInfo(versionInfo.getM_Message())
                            .downloadBy(0x03EC)
                            .isForce(isForced)
                            .update();
                } else {
                    // Reached when the server code is equal to or lower than the installed one.
                    ToastUtils.show("当前已是最新版本");

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Holds the string stored under the key "false"; popupLogout logs out of LiveRegister only
     * when it equals "true".
     */
    private String isLiveLogin;

    @Override
    protected void initView() {
        setTitleName("设置");
        // Read once here, so a later change to that key is not seen by popupLogout while this
        // screen stays open.
        isLiveLogin = SharePreferenceUtil.get(mContext, "false", "").toString();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter();
    }

    @OnClick({R.id.tv_about_us, R.id.tv_update, R.id.tv_change_pwd, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about_us:
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_update:
                //更新版本信息
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE};
                // If any of the three permissions is missing, they are requested with code 123 and
                // checkVersionCode is not called from this branch.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, "授权", 123, perms);
                } else {
                    checkVersionCode();
                }
                break;
            case R.id.tv_change_pwd:
                openActivity(ChangePwdActivity.class);
                break;
            case R.id.tv_login_out:
                popupLogout();
                break;
            default:
                break;
        }
    }

    public void popupLogout() {
        // Only the right button acts; the left button's handler does nothing.
        new PopNormalWindow.Builder(this, new View(mContext))
                .setContentText("确定退出登录？")
                .setLeftText("取消")
                .setRightText("确定")
                .setOnRightClickListener(new PopNormalWindow.OnRightClickListener() {
                    @Override
                    public void onRightClickListener() {

                        if(isLiveLogin.equals("true")){
                            LiveRegister.getInstance().LoginOut();

                        }
                        // Each login-related key is overwritten with an empty string, and the
                        // live-login flag under the key "false" is reset to "false".
                        SharePreferenceUtil.put(mContext, "m_UID", "");
                        SharePreferenceUtil.put(mContext, "uid", "");
                        SharePreferenceUtil.put(mContext, "password", "");
                        SharePreferenceUtil.put(mContext, "m_UserType", "");
                        SharePreferenceUtil.put(mContext, "m_HospitalID", "");
                        SharePreferenceUtil.put(mContext, "m_DepartmentID", "");
                        SharePreferenceUtil.put(mContext, "false", "false");


                        // The logout is broadcast on the default EventBus before this screen
                        // closes.
                        EventBus.getDefault().post(new MessageEvent("unLogin"));
                        finish();
                    }

                    @Override
                    public void onLeftClickListener() {

                    }
                })
                .build();


    }

    @Override
    public void checkVersionCode() {
        String uriAPI = "https://api.app.example/api/versioninfo?os=android";
        Request.Builder requestBuilder = new Request.Builder().url(uriAPI);
        final Request request = requestBuilder.build();
        // A new OkHttpClient is built for each check. Because the call is queued, both callbacks
        // run on an OkHttp worker thread rather than the main thread.
        Call mCall = new OkHttpClient().newCall(request);
        mCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Switched to the UI thread because onFailure runs on a worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("网络请求失败，请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String jsonBody = response.body().string().toString();
                JSONObject joBody = JSON.parseObject(jsonBody);
                int ret = joBody.getInteger("ret");
                // Only ret 1 passes "param" on; any other value ends the check with no toast or
                // dialog.
                if (ret == 1) {
                    Message message = new Message();
                    message.obj = joBody.getString("param").toString();
                    // Hands the JSON text to mHandler, which parses it on the handler's thread.
                    mHandler.sendMessage(message);
                }
            }
        });
    }
}
