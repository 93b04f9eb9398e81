/*
 * Looks up the user-setting screen's views under a root view, stores them in the activity's
 * fields, and routes clicks on four of them to the activity's onViewClick. unbind later reverses
 * all of this. The constructor must run once, after the layout is in place, because each required
 * lookup fails when an id is absent or the view has the wrong type. The four clickable views are
 * also kept in this class so unbind can detach their listeners. unbind may be called only once per
 * instance.
 */
package com.mitavio.xlsummary.activity.userSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitavio.xlsummary.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; a null value is how a second unbind call is detected.
   */
  private UserSettingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three fields serve the
   * same purpose.
   */
  private View linearUserImageView;

  private View tvUserSexView;

  private View linearUserDepartmentView;

  private View linearUserJobtitleView;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Uses the window's decor view as the search root, so every id must be reachable from the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the failure message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.linear_user_image, "field 'relUserImage' and method 'onViewClick'");
    target.relUserImage = Utils.castView(view, R.id.linear_user_image, "field 'relUserImage'", RelativeLayout.class);
    linearUserImageView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener. DebouncingOnClickListener drops rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", RoundedImageView.class);
    target.relUserSex = Utils.findRequiredViewAsType(source, R.id.linear_user_sex, "field 'relUserSex'", RelativeLayout.class);
    // Here the click listener goes on the sex text view itself, not on the surrounding layout
    // bound just above. Taps outside the text are therefore not routed to onViewClick by this
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex' and method 'onViewClick'");
    target.tvUserSex = Utils.castView(view, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    tvUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_user_department, "field 'relUserDepartment' and method 'onViewClick'");
    target.relUserDepartment = Utils.castView(view, R.id.linear_user_department, "field 'relUserDepartment'", RelativeLayout.class);
    linearUserDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.relUserExclusiveCode = Utils.findRequiredViewAsType(source, R.id.rel_user_exclusive_code, "field 'relUserExclusiveCode'", RelativeLayout.class);
    target.recPhysician = Utils.findRequiredViewAsType(source, R.id.rec_physician, "field 'recPhysician'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", EditText.class);
    target.tvUserHospital = Utils.findRequiredViewAsType(source, R.id.tv_user_hospital, "field 'tvUserHospital'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_user_jobtitle, "field 'linearUserJobtitle' and method 'onViewClick'");
    target.linearUserJobtitle = Utils.castView(view, R.id.linear_user_jobtitle, "field 'linearUserJobtitle'", RelativeLayout.class);
    linearUserJobtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvUserJobtitle = Utils.findRequiredViewAsType(source, R.id.tv_user_jobtitle, "field 'tvUserJobtitle'", TextView.class);
    target.tvUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_user_department, "field 'tvUserDepartment'", TextView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ibLeft = Utils.findRequiredViewAsType(source, R.id.ib_left, "field 'ibLeft'", ImageButton.class);
    target.linearBrief = Utils.findRequiredViewAsType(source, R.id.linear_brief, "field 'linearBrief'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // List order fixes the indices: 0 name, 1 sex, 2 hospital, 3 department, 4 job title, 5
    // exclusive code. All six views must exist in the layout.
    target.backImageView = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_user_name_click, "field 'backImageView'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_user_sex_click, "field 'backImageView'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_user_hospital_click, "field 'backImageView'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_user_department_click, "field 'backImageView'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_user_jobtitle_click, "field 'backImageView'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_user_exclusive_code_click, "field 'backImageView'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the field can be cleared first; any later call then finds
    // null and throws.
    UserSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the activity's references to the bound views, so the activity must not use these
    // fields after unbind.
    target.relUserImage = null;
    target.ivUserImage = null;
    target.relUserSex = null;
    target.tvUserSex = null;
    target.relUserDepartment = null;
    target.tvDepartment = null;
    target.relUserExclusiveCode = null;
    target.recPhysician = null;
    target.tvUserName = null;
    target.tvUserHospital = null;
    target.linearUserJobtitle = null;
    target.tvUserJobtitle = null;
    target.tvUserDepartment = null;
    target.tvTitleText = null;
    target.ibLeft = null;
    target.linearBrief = null;
    target.tvBrief = null;
    target.scrollView = null;
    target.backImageView = null;

    // Removing each listener drops the view's reference back to the activity through the captured
    // target.
    linearUserImageView.setOnClickListener(null);
    linearUserImageView = null;
    tvUserSexView.setOnClickListener(null);
    tvUserSexView = null;
    linearUserDepartmentView.setOnClickListener(null);
    linearUserDepartmentView = null;
    linearUserJobtitleView.setOnClickListener(null);
    linearUserJobtitleView = null;
  }
}
