/*
 * onStart is empty, so starting this presenter makes no calls on the view.
 */
package com.mitavio.xlsummary.activity.mine.setting;

public class SettingPresenter extends SettingContract.Presenter {


    @Override
    protected void onStart() {

    }
}
