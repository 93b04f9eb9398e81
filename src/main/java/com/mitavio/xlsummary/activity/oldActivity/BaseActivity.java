/*
 * Base for every screen here: onCreate puts the subclass layout from getContentViewId() inside a
 * shared parent layout with a title bar, binds views, records the activity in ActivityCollector,
 * builds the HttpUtil client and then calls the subclass's init(). Because init() comes last,
 * subclasses can rely on bound views and mContext there. The class also offers title, toast,
 * navigation, popup and POST helpers, logging defaults for request and permission callbacks, and
 * teardown in onDestroy that undoes the binding and the registration.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.core.utils.ActivityCollector;
import com.sunshine.retrofit.HttpUtil;
import com.sunshine.retrofit.interfaces.ParamsInterceptor;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.http.OkHttpUtill;
import com.mitavio.xlsummary.http.ServiceResponseCallback;
import com.mitavio.xlsummary.util.LogUtil;
import com.mitavio.xlsummary.view.pop.PopupWindow;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements ServiceResponseCallback so a subclass can pass itself to request(), with done and
 * error below as logging defaults. It implements PermissionCallbacks so results forwarded from
 * onRequestPermissionsResult arrive here.
 */
public abstract class BaseActivity extends AppCompatActivity implements
        ServiceResponseCallback, EasyPermissions.PermissionCallbacks {
    private HttpUtil mHttp;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rel_titlebar)
    RelativeLayout relTitlebar;
    @BindView(R.id.view_line)
    View viewLine;
    private LayoutInflater mLayoutInflater;
    private Unbinder mUnBinder;
    //保存上下文
    public Context mContext;
    private View mContentView;

    /**
     * 设置布局
     */
    public abstract int getContentViewId();

    /**
     * 子类必须覆写此方法，用于处理业务逻辑和数据
     */
    protected abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_parent);
        mLayoutInflater = LayoutInflater.from(this);
        ViewGroup viewParent = findViewById(R.id.view_parent);
        // With attachToRoot false the container only supplies layout params for the content's
        // root; the addView below is what attaches it.
        mContentView = mLayoutInflater.inflate(getContentViewId(), viewParent, false);
        viewParent.addView(mContentView);
        // Binding after addView matters: ButterKnife searches the window's views, so subclass
        // fields inside the content would not be found before it is attached. The returned
        // Unbinder is released in onDestroy.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        ActivityCollector.getInstance().addActivity(this);
        ParamsInterceptor mParamsInterceptor = new ParamsInterceptor() {
            @Override
            public Map checkParams(Map params) {
                // Parameters pass through unchanged, so requests carry exactly the map the caller
                // built.
                return params;
            }
        };
        //网络请求初始化
        new HttpUtil
                .SingletonBuilder(this, "http://api.example")
                .paramsInterceptor(mParamsInterceptor)
                .build();
        init();
    }

    public void setTitleName(String name) {
        tvContent.setText(name);
        relTitlebar.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_close)
    public void closeActivity() {
        finish();
    }

    public void hiddenTitleBar() {
        relTitlebar.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
    }


    /**
     * 显示提示信息
     *
     * @param msg 要显示的信息
     */
    public final void showToast(String msg) {
        // The application context keeps the toast from depending on this activity, so it still
        // shows after finish(), as in LaunchActivity when permissions are denied.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 跳转页面，无字段传输
     */
    public void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * 跳转页面，有字段传输
     */
    public void openActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * popup弹出提示
     *
     * @param content 提示内容
     */
    public void popupPrompt(String content) {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        mPopupWindow.getTvContent().setText(content);
        mPopupWindow.getTvOk().setText("知道了");
        // Single-button prompt: cancel and its divider are hidden, and tapping OK only dismisses.
        // A new unattached View serves as the anchor, with Gravity.CENTER placing the popup.
        mPopupWindow.getTvCancel().setVisibility(View.GONE);
        mPopupWindow.getViewLine().setVisibility(View.GONE);
        mPopupWindow.getTvOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.showPopupWindow(new View(mContext), Gravity.CENTER);
    }

    /**
     * popup弹出提示，带按钮监听
     *
     * @param content 提示内容
     */
    public void popupPrompt(String content, OnPopClickListener onClickListener) {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        mPopupWindow.getTvContent().setText(content);
        mPopupWindow.getTvOk().setText("知道了");
        mPopupWindow.getTvCancel().setVisibility(View.GONE);
        mPopupWindow.getViewLine().setVisibility(View.GONE);
        // The PopupWindow overload runs once here, before the popup is shown, and receives the
        // popup so the caller can hold or adjust it. Later OK taps go to the View overload, and
        // nothing in this method dismisses the popup, so dismissal is left to that listener.
        onClickListener.onClick(mPopupWindow);
        mPopupWindow.getTvOk().setOnClickListener(onClickListener);
        mPopupWindow.showPopupWindow(new View(mContext), Gravity.CENTER);
    }

    public interface OnPopClickListener extends View.OnClickListener {
        void onClick(PopupWindow popWindow);
    }

    @Override
    public void done(String msg, int what, String response) {
        LogUtil.y("done#--#msg>>" + msg + "##--##what>>" + what + "##response>>" + response);
    }

    @Override
    public void error(String msg, int what, String response) {
        LogUtil.y("error#--#msg>>" + msg + "##--##what>>" + what + "##response>>" + response);
    }

    @Override
    protected void onDestroy() {
        // Releases the bindings made in onCreate before the activity is destroyed; the removal
        // from ActivityCollector undoes the addActivity made there.
        mUnBinder.unbind();
        super.onDestroy();
        HttpUtil.cancel(this);
        ActivityCollector.getInstance().removeActivity(this);
    }

    public void request(int requestCode, String url, Map<String, String> params, ServiceResponseCallback callBack) {
        // url is concatenated onto the fixed API prefix with no separator added, so callers
        // include the leading slash. requestCode and callBack are handed to OkHttpUtill unchanged.
        OkHttpUtill.getInstance().doPostContent("http://api.example/api" + url, requestCode, params, callBack);
    }

    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions turns the raw result arrays into the onPermissionsGranted
        // and onPermissionsDenied calls below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.y("####成功##onPermissionsGranted############" + requestCode);
        for (String perm : perms) {
            LogUtil.y("############perm  " + perm);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.y("####失败####onPermissionsDenied##########" + requestCode);
        for (String perm : perms) {
            LogUtil.y("############perm  " + perm);
        }
    }
}
