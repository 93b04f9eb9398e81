/*
 * On onStart, asks the attached view to read its intent values.
 */
package com.mitavio.xlsummary.activity.photoView;

public class PhotoViewPresenter extends PhotoViewContract.Presenter{
    @Override
    protected void onStart() {
        getView().getIntentValue();
    }
}
