/*
 * Pairs the photo viewer's view, which must provide getIntentValue, with a presenter base typed to
 * that view; Model declares nothing.
 */
package com.mitavio.xlsummary.activity.photoView;

import com.example.core.baseActivity.BasePresenter;
import com.example.core.baseActivity.BaseView;

public interface PhotoViewContract {
    interface Model {

    }
    interface View extends BaseView {
        void getIntentValue();

    }

    abstract class Presenter extends BasePresenter<PhotoViewContract.View> {

    }
}
