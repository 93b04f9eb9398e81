/*
 * Stand-in for the TakePhoto library's ITakePhotoHandle: the pick calls and the result listener.
 */
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.model.TResult;

public interface ITakePhotoHandle {

    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
