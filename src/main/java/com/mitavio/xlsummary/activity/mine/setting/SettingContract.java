/*
 * Declares checkVersionCode as the only view method; Model and Presenter add no members.
 */
package com.mitavio.xlsummary.activity.mine.setting;

import com.example.core.baseActivity.BasePresenter;
import com.example.core.baseActivity.BaseView;

public interface SettingContract {

    interface Model {
    }

    interface View extends BaseView {

        void checkVersionCode();
    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
