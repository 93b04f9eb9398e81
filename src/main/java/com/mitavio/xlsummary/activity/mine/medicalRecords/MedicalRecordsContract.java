/*
 * Declares the two view callbacks that the presenter drives. The Model interface and the Presenter
 * class add no members of their own.
 */
package com.mitavio.xlsummary.activity.mine.medicalRecords;

import com.example.core.baseActivity.BasePresenter;
import com.example.core.baseActivity.BaseView;

public interface MedicalRecordsContract {
    interface Model {
    }

    interface View extends BaseView {

        void initData();
        void initRecycler();
    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
