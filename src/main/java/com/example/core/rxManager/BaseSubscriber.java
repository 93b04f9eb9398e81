package com.example.core.rxManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.core.baseActivity.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Opens the backend's answer {"ret":1,"param":...} / {"ret":0,"msg":...}: the param (as JSON text,
 * or a string param as it is) reaches onSuccess, the message onErrorMessage. A failed request
 * reaches onErrorMessage too and puts the view in its error state. With showProgress 1 the progress
 * view shows its dialog while the request runs. A screen's request ends when the screen is gone.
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
        begin(this);
        super.onStart();
    }

    /** The request ends with its screen, so that a late answer reaches no presenter. */
    void begin(final Disposable request) {
        if (view instanceof LifecycleProvider) {
            ((LifecycleProvider<?>) view).lifecycle().filter(new Predicate<Object>() {
                @Override
                public boolean test(Object event) {
                    return event == ActivityEvent.DESTROY || event == FragmentEvent.DESTROY_VIEW;
                }
            }).firstElement().subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object event) {
                    request.dispose();
                }
            });
        }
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
