package com.example.core.rxManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.core.baseActivity.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * BaseSubscriber's rules for an Observable.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private final BaseView view;
    private final BaseView progress;
    private final int showProgress;

    public BaseObserver(BaseView view) {
        this(view, view, 0);
    }

    public BaseObserver(BaseView view, BaseView progress) {
        this(view, progress, 0);
    }

    public BaseObserver(BaseView view, BaseView progress, int showProgress) {
        this.view = view;
        this.progress = progress;
        this.showProgress = showProgress;
    }

    protected abstract void onSuccess(T param);

    protected abstract void onErrorMessage(String errorMessage);

    @Override
    public void onSubscribe(Disposable d) {
        if (showProgress == 1) progress.showProgress();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T body) {
        JSONObject answer = JSON.parseObject(body.toString());
        if (answer.getIntValue("ret") == 1) {
            onSuccess((T) answer.getString("param"));
        } else {
            onErrorMessage(answer.getString("msg"));
        }
    }

    @Override
    public void onError(Throwable e) {
        progress.dismissProgress();
        view.showError();
        onErrorMessage(BaseSubscriber.NETWORK_ERROR);
    }

    @Override
    public void onComplete() {
        progress.dismissProgress();
    }
}
