/*
 * When it starts, asks the bound view to build and fill its list.
 */
package com.mitavio.xlsummary.activity.mine.medicalRecords;

public class MedicalRecordsPresenter extends MedicalRecordsContract.Presenter {


    @Override
    protected void onStart() {
        getView().initData();
    }
}
