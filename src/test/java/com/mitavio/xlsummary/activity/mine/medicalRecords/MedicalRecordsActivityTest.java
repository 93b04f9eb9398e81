/*
 * Opens the medical records screen without a server and checks that its list holds ten rows whose
 * text ends in the row's index, 0 through 9, in order.
 */
package com.mitavio.xlsummary.activity.mine.medicalRecords;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MedicalRecordsActivityTest {

    @Test
    public void listsTheTenEntries() {
        MedicalRecordsActivity activity = Robolectric.setupActivity(MedicalRecordsActivity.class);
        // Robolectric does not lay views out by itself; the 4000-pixel height gives room for all
        // ten rows, so the child count can match the adapter count.
        activity.recycler.measure(0, 0);
        activity.recycler.layout(0, 0, 480, 4000);
        assertEquals(10, activity.recycler.getAdapter().getItemCount());
        assertEquals(10, activity.recycler.getChildCount());
        for (int i = 0; i < 10; i++) {
            TextView item = (TextView) activity.recycler.getChildAt(i);
            assertEquals("您的预约马上就要开始啦啦啦啦" + i, item.getText().toString());
        }
    }
}
