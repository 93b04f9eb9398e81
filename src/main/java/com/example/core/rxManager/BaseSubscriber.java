package com.example.core.rxManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.core.baseActivity.BaseView;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Opens the backend's answer {"ret":1,"param":...} / {"ret":0,"msg":...}: the param (as JSON text,
 * or a string param as it is) reaches onSuccess, the message onErrorMessage. A failed request
 * reaches onErrorMessage too and puts the view in its error state. With showProgress 1 the progress
 * view shows its dialog while the request runs.
 */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {
    static final String NETWORK_ERROR = "网络请求失败，请检查网络";
    private final BaseView view;
    private final BaseView progress;
    private final int showProgress;

    public BaseSubscriber(BaseView view) {
        this(view, view, 0);
    }

    public BaseSubscriber(BaseView view, BaseView progress) {
        this(view, progress, 0);
    }

    public BaseSubscriber(BaseView view, BaseView progress, int showProgress) {
        this.view = view;
        this.progress = progress;
        this.showProgress = showProgress;
    }

    protected abstract void onSuccess(T param);

    protected abstract void onErrorMessage(String errorMessage);

    @Override
    protected void onStart() {
        begin();
        super.onStart();
    }

    void begin() {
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
        onErrorMessage(NETWORK_ERROR);
    }

    @Override
    public void onComplete() {
        progress.dismissProgress();
    }
}
