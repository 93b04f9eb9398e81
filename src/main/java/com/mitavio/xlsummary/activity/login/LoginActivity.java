/*
 * Login screen: tapping tv_login sends the typed account and password to /login with request code
 * 1. done turns the response into a MineBean, stores user fields in shared preferences and
 * replaces this screen with MainActivity2. error shows the message as a toast.
 */
package com.mitavio.xlsummary.activity.login;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.main.MainActivity2;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity;
import com.mitavio.xlsummary.bean.MineBean;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {
    /**
     * Package-private, so LoginActivity_ViewBinding can assign it.
     */
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        setTitleName("登录");
    }

    @OnClick(R.id.tv_login)
    public void login() {
        // Values are sent as typed, empty text included.
        Map<String, String> params = new HashMap<>();
        params.put("account", etAccount.getText().toString());
        params.put("password", etPassword.getText().toString());
        request(1, "/login", params, this);
    }

    @Override
    public void done(String msg, int what, String response) {
        MineBean bean = JSON.parseObject(response, MineBean.class);
        // m_UID, user type, hospital and department come from the response; uid and password are
        // the typed text.
        SharePreferenceUtil.put(mContext, "m_UID", bean.getM_UID());
        SharePreferenceUtil.put(mContext, "uid", etAccount.getText().toString());
        SharePreferenceUtil.put(mContext, "password", etPassword.getText().toString());
        SharePreferenceUtil.put(mContext, "m_UserType", bean.getM_UserType());
        SharePreferenceUtil.put(mContext, "m_HospitalID", bean.getM_HospitalID());
        SharePreferenceUtil.put(mContext, "m_DepartmentID", bean.getM_DepartmentID());
        openActivity(MainActivity2.class);
        // finish after opening MainActivity2 takes the login screen off the back stack.
        finish();
    }

    @Override
    public void error(String msg, int what, String response) {
        showToast(msg);
    }
}
