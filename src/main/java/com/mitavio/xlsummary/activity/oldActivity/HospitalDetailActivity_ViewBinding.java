/*
 * Binds the hospital image and info text on top of the base title-bar binding, which super runs
 * first; unbind clears these two fields, then lets the base clear its own.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mitavio.xlsummary.R;

public class HospitalDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HospitalDetailActivity target;

  @UiThread
  public HospitalDetailActivity_ViewBinding(HospitalDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.imgHosp = Utils.findRequiredViewAsType(source, R.id.img_hosp, "field 'imgHosp'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHosp = null;
    target.tvInfo = null;

    // Must stay last and must not be skipped, or the title-bar fields and close listener stay
    // attached.
    super.unbind();
  }
}
