package com.example.core.baseActivity;

/**
 * What the request subscribers may ask of a screen: the progress dialog and the error state.
 */
public interface BaseView {
    void showProgress();

    void dismissProgress();

    void showError();
}
