/*
 * Gives each MVP screen a shared frame. onCreate puts the subclass layout into the base layout's
 * content area under a title bar, binds views and registers the screen with ActivityCollector. It
 * then attaches the presenter, calls initView and starts the presenter, in that order. Page states
 * and the progress dialog go through PageState, and a subclass opts into page states with
 * setPageStateView. onDestroy undoes the same steps, so the presenter link, the view bindings and
 * the collector entry last as long as the screen.
 */
package com.example.core.baseActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.core.utils.ActivityCollector;
import com.mitavio.xlsummary.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the MVP screens: a title bar above the subclass layout, page states over it, a progress
 * dialog, and the presenter, attached before initView() and started after it.
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseView {
    protected Context mContext;
    protected P mPresenter;
    protected Dialog loadingDialog;
    /**
     * Protected, so subclasses reach the right title button directly, for example to set its click
     * listener.
     */
    protected TextView mTitleRightTvBtn;
    private TextView mTitleName;
    private View mTitleBar;
    private View mTitleLine;
    private View mContentView;
    /**
     * Null until setPageStateView runs; every state method checks it and does nothing while it is
     * null.
     */
    private PageState mPageState;
    private Unbinder mUnbinder;

    /**
     * Runs after the presenter is attached and before presenter.onStart(), so mPresenter is usable
     * here and views are set up before the presenter starts.
     */
    protected abstract void initView();

    protected abstract int getLayoutResId();

    /**
     * Called once in onCreate and must not return null, since attachView is called on the result
     * straight away.
     */
    protected abstract P initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mContext = this;
        mTitleBar = findViewById(R.id.base_title_bar);
        mTitleLine = findViewById(R.id.base_title_line);
        mTitleName = findViewById(R.id.base_title_name);
        mTitleRightTvBtn = findViewById(R.id.base_title_right);
        // Both left title buttons act as the back key.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        findViewById(R.id.base_title_left).setOnClickListener(close);
        findViewById(R.id.base_title_register_left).setOnClickListener(close);
        ViewGroup content = findViewById(R.id.base_content);
        // Inflated with the content area as parent but not attached, so the layout's own layout
        // params are read against that parent; addView then attaches it.
        mContentView = LayoutInflater.from(this).inflate(getLayoutResId(), content, false);
        content.addView(mContentView);
        // Binding after the content is added lets ButterKnife find ids in the subclass layout as
        // well as in the title bar.
        mUnbinder = ButterKnife.bind(this);
        ActivityCollector.getInstance().addActivity(this);
        // The presenter holds this screen from here until onDestroy; anything it starts in onStart
        // finds initView already done.
        mPresenter = initPresenter();
        mPresenter.attachView(this);
        initView();
        mPresenter.onStart();
    }

    public void setTitleName(String name) {
        mTitleName.setText(name);
    }

    public void setTitleName(String name, int color) {
        mTitleName.setText(name);
        mTitleName.setTextColor(color);
    }

    /**
     * The title bar and its underline are hidden or shown together.
     */
    public void setTitleBarVisibility(int visibility) {
        mTitleBar.setVisibility(visibility);
        mTitleLine.setVisibility(visibility);
    }

    public void setTitleLeftBtnVisibility(int visibility) {
        findViewById(R.id.base_title_left).setVisibility(visibility);
    }

    public void setTitleRegisterLeftBtnVisibility(int visibility) {
        findViewById(R.id.base_title_register_left).setVisibility(visibility);
    }

    public void setTitleLintVisibility(int visibility) {
        mTitleLine.setVisibility(visibility);
    }

    /**
     * Background of the title bar.
     */
    public void setBackgroundResource(int resId) {
        mTitleBar.setBackgroundResource(resId);
    }

    /**
     * color goes through Color.parseColor, for example "#333333"; an unrecognised string throws
     * IllegalArgumentException.
     */
    public void setTitleRightTvbtnName(String name, String color) {
        mTitleRightTvBtn.setText(name);
        mTitleRightTvBtn.setTextColor(Color.parseColor(color));
    }

    /**
     * Lays the loading, empty and error states over the content; until then the screen keeps
     * showing its content whatever happens.
     */
    public void setPageStateView() {
        // The state view goes into the same content area as mContentView; a retry tap first puts
        // the content back, then calls onClickRetry.
        mPageState = new PageState(findViewById(R.id.base_content), mContentView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContent();
                onClickRetry();
            }
        });
    }

    protected void showLoading() {
        if (mPageState != null) mPageState.loading();
    }

    public void showEmpty(String text, int imgRes) {
        if (mPageState != null) mPageState.empty(text, imgRes);
    }

    public void showContent() {
        if (mPageState != null) mPageState.content();
    }

    @Override
    public void showError() {
        if (mPageState != null) mPageState.error();
    }

    /**
     * Hook for the error state's retry button; empty by default, so a retry only shows the content
     * again unless a subclass reloads here.
     */
    protected void onClickRetry() {
    }

    @Override
    public void showProgress() {
        // Created on first use and kept, so later calls show the same dialog.
        if (loadingDialog == null) loadingDialog = PageState.progressDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void openActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes; after detachView the presenter's view is null,
        // so getViewOrEmpty answers late calls, and after removal currentActivity no longer
        // returns this screen.
        dismissProgress();
        mPresenter.detachView();
        mUnbinder.unbind();
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
