/*
 * Checks that PhotoViewActivity loads the image named by its "photo_view_url" extra into its
 * PhotoView, that a double tap zooms it to PhotoView's medium scale, and that a later single tap
 * finishes the activity. The URL comes from user 1001's record on the rule's server. The test
 * waits for the drawable, then reads the image matrix before and after the gesture to compare
 * scales. Gesture timing is driven by idling the main looper.
 */
package com.mitavio.xlsummary.activity.photoView;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.mitavio.xlsummary.TestUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import uk.co.senab.photoview.PhotoView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
    @Rule
    public final TestUtil.ServerRule server = new TestUtil.ServerRule();

    @Test
    public void showsTheServedImageADoubleTapZoomsItAndATapCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("photo_view_url", server.get().user("1001").get("m_PhotoURL"));
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // Loading is asynchronous, so the drawable must be present before it is cast and read.
        TestUtil.waitFor(() -> activity.photoView.getDrawable() != null);
        BitmapDrawable image = (BitmapDrawable) activity.photoView.getDrawable();
        // User 1001's photo is seeded on the backend stub as a solid 16x16 PNG of 0x3366cc, so any
        // pixel, here (8, 8), reads opaque 0xFF3366CC.
        assertEquals(0xFF3366CC, image.getBitmap().getPixel(8, 8));
        // The matrix x scale while the image is fitted to the view is the baseline for the zoom
        // check.
        float fitted = scale(activity.photoView);
        long start = SystemClock.uptimeMillis();
        // There are two down/up pairs 100 ms apart, each released 30 ms after its press, at the
        // same point. The detector sees them as one double tap at (20, 20).
        for (long t : new long[]{start, start + 100}) {
            activity.photoView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            activity.photoView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 20, 20, 0));
        }
        // Idling one second lets the zoom animation run to its end before the scale is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.photoView.getMediumScale(), activity.photoView.getScale(), 0.01f);
        // getScale is relative to the fitted scale, so the matrix scale must be their product. For
        // example, fitted 2.0 with medium 1.75 gives 3.5.
        assertEquals(fitted * activity.photoView.getMediumScale(), scale(activity.photoView), 0.01f);

        long now = SystemClock.uptimeMillis();
        activity.photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        activity.photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        // A single tap is confirmed only after the double-tap timeout passes without a second tap.
        // Idling that timeout plus 100 ms lets the tap be delivered as a single tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the horizontal scale entry of the view's current 3x3 image matrix.
     */
    private static float scale(PhotoView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
