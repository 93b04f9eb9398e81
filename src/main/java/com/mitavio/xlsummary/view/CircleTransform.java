/*
 * A Glide transformation that passes the work to TransformationUtils.circleCrop, which takes its
 * output bitmap from the pool. The constructor ignores its Context.
 */
package com.mitavio.xlsummary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops an image to a circle with Glide's own circle crop.
 */
public class CircleTransform extends BitmapTransformation {
    /**
     * These fixed bytes go into the disk cache key, so cached circle crops stay apart from other
     * transforms of the same image; changing the text stops old entries from matching.
     */
    private static final byte[] ID = "com.mitavio.xlsummary.view.CircleTransform".getBytes();

    public CircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
