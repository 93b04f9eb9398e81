/*
 * Lets an Observable subscription reuse BaseSubscriber's handling: each Observer callback is
 * forwarded to an inner BaseSubscriber, whose hooks call back into this class's onSuccess and
 * onErrorMessage.
 */
package com.example.core.rxManager;

import com.example.core.baseActivity.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * BaseSubscriber's rules for an Observable.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private final BaseSubscriber<T> subscriber;

    /**
     * One view serves as both error view and progress view, with no dialog (showProgress 0).
     */
    public BaseObserver(BaseView view) {
        this(view, view, 0);
    }

    public BaseObserver(BaseView view, BaseView progress) {
        this(view, progress, 0);
    }

    /**
     * With showProgress 1, the progress view's dialog shows when the subscription starts.
     */
    public BaseObserver(BaseView view, BaseView progress, int showProgress) {
        subscriber = new BaseSubscriber<T>(view, progress, showProgress) {
            @Override
            protected void onSuccess(T param) {
                BaseObserver.this.onSuccess(param);
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                BaseObserver.this.onErrorMessage(errorMessage);
            }
        };
    }

    protected abstract void onSuccess(T param);

    protected abstract void onErrorMessage(String errorMessage);

    @Override
    public void onSubscribe(Disposable d) {
        // The Observable's Disposable is what begin ties to the screen's lifecycle; the inner
        // subscriber is never subscribed itself, so its onStart never runs.
        subscriber.begin(d);
    }

    @Override
    public void onNext(T body) {
        subscriber.onNext(body);
    }

    @Override
    public void onError(Throwable e) {
        subscriber.onError(e);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }
}
