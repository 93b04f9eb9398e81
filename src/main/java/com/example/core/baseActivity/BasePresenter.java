package com.example.core.baseActivity;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * A screen's presenter. The screen attaches itself before onStart() and detaches when destroyed.
 */
public abstract class BasePresenter<V extends BaseView> {
    private static final BaseView EMPTY_VIEW = new BaseView() {
        @Override
        public void showProgress() {
        }

        @Override
        public void dismissProgress() {
        }

        @Override
        public void showError() {
        }
    };

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    /**
     * The view, or one that does nothing once the screen is gone.
     */
    public BaseView getViewOrEmpty() {
        return view == null ? EMPTY_VIEW : view;
    }

    public LifecycleProvider getProvider() {
        return (LifecycleProvider) view;
    }

    protected abstract void onStart();
}
