/*
 * Splash screen that hides the title bar, makes the status bar translucent and, once storage and
 * phone-state permissions are held, waits 1500 ms before routing to login or the main screen.
 * Missing permissions are requested with code 123. EasyPermissions then calls the overrides here,
 * which either start the same delayed routing or show a toast and close.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.Manifest;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.login.LoginActivity;
import com.mitavio.xlsummary.activity.main.MainActivity2;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import qiu.niorgai.StatusBarCompat;

public class LaunchActivity extends BaseActivity {

    private Handler mHandler = new Handler();

    @Override
    public int getContentViewId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void init() {
        hiddenTitleBar();
        ImmersionBar.with(this).init();
        StatusBarCompat.translucentStatusBar(this);
        //权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "杏林大汇申请获取下列权限。", 123, perms);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switchMainActivity();
                }
            }, 1500);
        }
    }

    private void switchMainActivity() {
        // The empty-string default means a missing stored uid and an empty one both lead to
        // LoginActivity. finish() keeps the splash out of the back stack.
        String uid = SharePreferenceUtil.get(mContext, "m_UID", "").toString();
        if (TextUtils.isEmpty(uid)) {
            openActivity(LoginActivity.class);
        } else {
            openActivity(MainActivity2.class);
        }
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchMainActivity();
            }
        }, 1500);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showToast("授权才能使用");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 1500 ms routing so it cannot open another screen after this activity
        // is destroyed, for instance when the user leaves during the wait.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
