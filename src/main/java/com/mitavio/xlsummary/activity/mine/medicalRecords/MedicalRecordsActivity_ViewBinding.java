/*
 * Copies the view with id recycler out of the given tree into the activity's recycler field and
 * clears that field on unbind; the lookup throws if the id is missing or the view is not a
 * RecyclerView.
 */
package com.mitavio.xlsummary.activity.mine.medicalRecords;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.xlsummary.R;

public class MedicalRecordsActivity_ViewBinding implements Unbinder {
  private MedicalRecordsActivity target;

  @UiThread
  public MedicalRecordsActivity_ViewBinding(MedicalRecordsActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MedicalRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
