/*
 * Drives UserSettingActivity against the rule's backend. The activity is opened for a logged-in
 * uid, with that user's server record passed as a MineBean extra. Images are picked through the
 * activity's bottom-sheet dialog, and the camera or gallery result is answered by hand through
 * Robolectric shadows. Switching the server offline forces an upload failure and a retry. Edits
 * are saved by confirming the popup shown on back press, and the server's stored record is then
 * checked. The steps must run in order: a click opens the sheet, pickSheetItem chooses an entry,
 * the activity result is delivered, and the submit popup appears only when something was changed.
 */
package com.mitavio.xlsummary.activity.userSetting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.bean.MineBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {
    @Rule
    public final TestUtil.ServerRule server = new TestUtil.ServerRule();

    private UserSettingActivity open(String uid) {
        logIn(uid);
        // The server keeps users as string maps. Serializing the map and parsing it back lets
        // fastjson fill MineBean's fields from the record's m_ keys.
        MineBean bean = JSON.parseObject(JSON.toJSONString(server.get().user(uid)), MineBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class).putExtra("personal_info", bean);
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class, intent).setup().get();
        // Runs main-thread work posted while the activity was set up, so the screen is filled
        // before the test touches it.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks one row of the latest dialog's sheet. In these tests, index 0 starts the camera and
     * index 1 the gallery, or for sex, the choice stored as "0".
     */
    private static void pickSheetItem(int index) {
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.lin_sheet_items);
        items.getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void pickFromGallery(Activity activity, File picked) {
        pickSheetItem(1);
        // The pick intent was started for a result. Handing back a file Uri with RESULT_OK plays
        // the user choosing that file.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    private static File smallImage(String name, int rgb) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * With unsaved changes, back press shows a popup instead of finishing. Its OK button submits,
     * the "上传成功" toast marks the save as done, and only then is the activity finishing.
     */
    private static void confirmSubmit(Activity activity) {
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_ok).performClick();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doctorCertificateFailsRetriesThenCameraPickIsSavedOnce() throws Exception {
        // A 600x600 JPEG of seeded random noise compresses poorly, so the file is large. The final
        // check that the uploaded bytes are fewer shows the upload went through a smaller
        // re-encoding.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 600; x++) for (int y = 0; y < 600; y++) image.setRGB(x, y, random.nextInt());
        ImageIO.write(image, "jpg", picked);
        // The second certificate id is kept to prove that replacing the first one leaves it
        // untouched.
        String secondCertificate = server.get().user("1001").get("m_Certificate").split(",")[1];

        UserSettingActivity activity = open("1001");
        RecyclerView certificates = activity.findViewById(R.id.rec_physician);
        // The server is offline, so the upload of the gallery pick fails and the retry state
        // appears.
        server.get().setOnline(false);
        certificates.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        pickFromGallery(activity, picked);
        waitFor(() -> activity.findViewById(R.id.state_retry).isShown());
        server.get().setOnline(true);
        // The server is back online before retry is clicked, so the retried request can succeed.
        activity.findViewById(R.id.state_retry).performClick();
        shadowOf(getMainLooper()).idle();

        certificates.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        pickSheetItem(0);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes into the app's file, so it must get a content Uri with write
        // permission rather than a file path.
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Plays the camera app by writing the noise JPEG through the granted content Uri.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Files.copy(picked.toPath(), out);
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A capture result carries no data; the picker already holds the Uri it asked the camera
        // to fill.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Waits until a dialog newer than the sheet has been shown and closed, taken here as the
        // end of the upload.
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && !ShadowDialog.getLatestDialog().isShowing());

        // Seed user 1001 has sex "1", so choosing item 1 changes it to "0" and gives the back
        // press a change to submit.
        activity.findViewById(R.id.tv_user_sex).performClick();
        shadowOf(getMainLooper()).idle();
        pickSheetItem(1);
        confirmSubmit(activity);

        Map<String, String> user = server.get().user("1001");
        assertEquals("0", user.get("m_Sex"));
        String[] ids = user.get("m_Certificate").split(",");
        assertEquals(2, ids.length);
        assertEquals(secondCertificate, ids[1]);
        byte[] uploaded = server.get().image(ids[0]);
        // The first id must name a stored image that is non-empty and smaller than the picked
        // file.
        assertTrue(uploaded.length > 0 && uploaded.length < picked.length());
    }

    @Test
    public void profilesWithoutPhotoOrCertificateOpenAndSave() {
        for (String uid : new String[]{"1001", "1002", "1003"}) {
            server.get().user(uid).remove("m_Photo");
            server.get().user(uid).remove("m_Certificate");
        }
        open("1002");
        open("1003");
        UserSettingActivity activity = open("1001");
        activity.findViewById(R.id.tv_user_sex).performClick();
        shadowOf(getMainLooper()).idle();
        pickSheetItem(1);
        confirmSubmit(activity);
        assertEquals("0", server.get().user("1001").get("m_Sex"));
        assertEquals("", server.get().user("1001").get("m_Certificate"));
    }

    @Test
    public void unchangedBackJustCloses() {
        UserSettingActivity activity = open("1001");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void directorBriefSavedWithOneCertificateAfterARetry() throws Exception {
        server.get().user("1003").put("m_Certificate", "2");
        UserSettingActivity activity = open("1003");
        server.get().setOnline(false);
        activity.findViewById(R.id.linear_user_image).performClick();
        shadowOf(getMainLooper()).idle();
        pickFromGallery(activity, smallImage("avatar.png", 0xCC3333));
        waitFor(() -> activity.findViewById(R.id.state_retry).isShown());
        server.get().setOnline(true);
        activity.findViewById(R.id.state_retry).performClick();
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.tv_brief)).setText("新的简介");
        confirmSubmit(activity);
        assertEquals("新的简介", server.get().user("1003").get("m_Brief"));
        assertEquals("2", server.get().user("1003").get("m_Certificate"));
    }
}
