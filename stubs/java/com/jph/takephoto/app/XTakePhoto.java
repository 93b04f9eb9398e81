/*
 * Stand-in for the TakePhoto library's XTakePhoto: starts the camera or the gallery with real
 * intents from a headless fragment, which gets the result, so the activity needs no forwarding;
 * the picked file's path goes to the activity, which must be a TakeResultListener.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class XTakePhoto implements ITakePhotoHandle {
    private static final int CAPTURE = 1;
    private static final int GALLERY = 2;
    private final ResultFragment fragment = new ResultFragment();

    public static XTakePhoto with(FragmentActivity activity) {
        XTakePhoto takePhoto = new XTakePhoto();
        takePhoto.fragment.listener = (TakeResultListener) activity;
        activity.getSupportFragmentManager().beginTransaction().add(takePhoto.fragment, "XTakePhoto").commitNow();
        return takePhoto;
    }

    /** The camera writes the file through the manifest's FileProvider, a content Uri it is granted. */
    @Override
    public void onPickFromCapture(Uri outPutUri) {
        fragment.captureUri = outPutUri;
        Uri content = FileProvider.getUriForFile(fragment.getContext(),
                fragment.getContext().getPackageName() + ".fileprovider", new File(outPutUri.getPath()));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, content)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), GALLERY);
    }

    public static class ResultFragment extends Fragment {
        TakeResultListener listener;
        Uri captureUri;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK) {
                listener.takeCancel();
                return;
            }
            if (requestCode == CAPTURE) {
                listener.takeSuccess(new TResult(new TImage(captureUri.getPath())));
                return;
            }
            // The gallery hands back a content Uri: its bytes are copied to a file for the path.
            File file = new File(getContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContext().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                listener.takeFail(null, e.getMessage());
                return;
            }
            listener.takeSuccess(new TResult(new TImage(file.getPath())));
        }
    }
}
