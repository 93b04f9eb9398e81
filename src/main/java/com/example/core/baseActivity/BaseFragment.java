/*
 * Does for a fragment what BaseActivity does for an activity, without the ActivityCollector entry.
 * onCreateView wraps the subclass layout in a new FrameLayout and binds views against that root.
 * It then attaches the presenter, calls initView and starts the presenter. onDestroyView dismisses
 * the dialog, detaches the presenter and unbinds, so these follow the fragment's view rather than
 * the fragment.
 */
package com.example.core.baseActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the MVP tabs, as BaseActivity without the title bar.
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements BaseView {
    protected Context mContext;
    protected P presenter;
    private Dialog loadingDialog;
    private FrameLayout mRoot;
    private View mContentView;
    private PageState mPageState;
    private Unbinder mUnbinder;

    protected abstract void initView();

    protected abstract int getLayoutResId();

    protected abstract P initPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The hosting activity, taken when the view is built; it is the context for the root, the
        // dialog and the intents.
        mContext = getActivity();
        // A FrameLayout root lets the state view added by setPageStateView stack over the content.
        mRoot = new FrameLayout(mContext);
        mContentView = inflater.inflate(getLayoutResId(), mRoot, false);
        mRoot.addView(mContentView);
        // Bound against mRoot, since the fragment's own view is not set until onCreateView
        // returns.
        mUnbinder = ButterKnife.bind(this, mRoot);
        presenter = initPresenter();
        presenter.attachView(this);
        initView();
        presenter.onStart();
        return mRoot;
    }

    public void setPageStateView() {
        // Unlike BaseActivity, retry calls mPageState.content() directly, as there is no
        // showContent here.
        mPageState = new PageState(mRoot, mContentView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageState.content();
                onClickRetry();
            }
        });
    }

    @Override
    public void showError() {
        if (mPageState != null) mPageState.error();
    }

    protected void onClickRetry() {
    }

    @Override
    public void showProgress() {
        if (loadingDialog == null) loadingDialog = PageState.progressDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void openActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void openActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Runs each time the view is torn down; if the view is rebuilt, onCreateView makes and
     * attaches a new presenter.
     */
    @Override
    public void onDestroyView() {
        dismissProgress();
        presenter.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
