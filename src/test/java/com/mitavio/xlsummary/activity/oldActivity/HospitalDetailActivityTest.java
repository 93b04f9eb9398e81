/*
 * Builds the hospital detail screen from three intent extras, with no server. One test checks the
 * title, the HTML info turned into plain text, and the placeholder image. The other calls
 * popupPrompt directly with a listener that records both of its callbacks, then checks that the
 * close button finishes the screen.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.content.Intent;
import android.view.View;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.view.pop.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HospitalDetailActivityTest {

    private HospitalDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalDetailActivity.class)
                .putExtra("key_hospital_name", "市第一医院")
                .putExtra("key_hospital_info", "<p>三级甲等<b>综合</b>医院</p><br/>床位1200张")
                .putExtra("key_hospital_img", "http://images.example/image/?img=none");
        return Robolectric.buildActivity(HospitalDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleInfoTextAndPlaceholder() {
        HospitalDetailActivity activity = open();
        // Idled so any work the screen posted during setup has run before the views are read.
        shadowOf(getMainLooper()).idle();
        assertEquals("市第一医院", activity.tvContent.getText().toString());
        assertEquals(View.VISIBLE, activity.relTitlebar.getVisibility());
        // Every tag is dropped, the <br/> included, with no line break left in its place.
        assertEquals("三级甲等综合医院床位1200张", activity.tvInfo.getText().toString());
        // The image view is expected to show the placeholder cover for this URL.
        assertEquals(R.mipmap.place_holder_cover, shadowOf(activity.imgHosp.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void popupPromptHandsOverThePopupAndCloseFinishes() {
        HospitalDetailActivity activity = open();
        // One-element arrays let the anonymous listener hand values out, since it can only capture
        // effectively final locals.
        final PopupWindow[] handed = new PopupWindow[1];
        final View[] clicked = new View[1];
        // The listener has two onClick overloads: one receives the popup itself, the other
        // receives the clicked view.
        activity.popupPrompt("请先登录", new BaseActivity.OnPopClickListener() {
            @Override
            public void onClick(PopupWindow popWindow) {
                handed[0] = popWindow;
            }

            @Override
            public void onClick(View v) {
                clicked[0] = v;
            }
        });
        // Checked with no idle in between, so popupPrompt hands over the popup and shows it before
        // it returns.
        assertEquals("请先登录", handed[0].getTvContent().getText().toString());
        assertTrue(handed[0].isShowing());
        handed[0].getTvOk().performClick();
        // The ok click reaches onClick(View) with the ok view itself.
        assertSame(handed[0].getTvOk(), clicked[0]);
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.img_close).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
