/*
 * Connects MineFragment's annotated fields to the views of its inflated layout and routes eleven
 * clickable views to its onViewClicked handler. The constructor looks up each id in the source
 * view, checks its type and assigns the field. For each clickable view it also keeps the view and
 * installs a debouncing listener. Later, unbind clears every field and detaches those listeners.
 * Fields are usable only after construction, and unbind may run only once.
 */
package com.mitavio.xlsummary.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitavio.xlsummary.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding with one unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * Kept only for the eleven clickable views, so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View tvActivityView;
  private View linBalanceView;
  private View linUserView;
  private View linReleaseView;
  private View linCollectionView;
  private View linAppointmentView;
  private View tvFansView;
  private View tvFollowView;
  private View tvSettingView;
  private View tvHelpView;
  private View imgMsgView;

  /**
   * Must run on the UI thread once source holds the inflated layout; a missing id or a wrong view
   * type throws here, and the message names the field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a typed field and a raw reference.
    View view;
    // findRequiredView fails if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tvActivity' and method 'onViewClicked'");
    target.tvActivity = Utils.castView(view, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    tvActivityView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not open two screens. It passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View fields need no cast, so the lookup result is assigned directly.
    target.vActivity = Utils.findRequiredView(source, R.id.v_activity, "field 'vActivity'");
    target.vBalanceLine = Utils.findRequiredView(source, R.id.v_balance_line, "field 'vBalanceLine'");
    view = Utils.findRequiredView(source, R.id.lin_balance, "field 'linBalance' and method 'onViewClicked'");
    target.linBalance = Utils.castView(view, R.id.lin_balance, "field 'linBalance'", LinearLayout.class);
    linBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and type-checked in one call and need no kept reference.
    target.linTopBg = Utils.findRequiredViewAsType(source, R.id.lin_top_bg, "field 'linTopBg'", LinearLayout.class);
    target.imgTitleIcon = Utils.findRequiredViewAsType(source, R.id.img_title_icon, "field 'imgTitleIcon'", RoundedImageView.class);
    target.tvTitleBg = Utils.findRequiredViewAsType(source, R.id.tv_title_bg, "field 'tvTitleBg'", TextView.class);
    target.imgMsgDot = Utils.findRequiredViewAsType(source, R.id.img_msg_dot, "field 'imgMsgDot'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHosp = Utils.findRequiredViewAsType(source, R.id.tv_hosp, "field 'tvHosp'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_user, "field 'linUser' and method 'onViewClicked'");
    target.linUser = Utils.castView(view, R.id.lin_user, "field 'linUser'", LinearLayout.class);
    linUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_release, "field 'linRelease' and method 'onViewClicked'");
    target.linRelease = Utils.castView(view, R.id.lin_release, "field 'linRelease'", LinearLayout.class);
    linReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_collection, "field 'linCollection' and method 'onViewClicked'");
    target.linCollection = Utils.castView(view, R.id.lin_collection, "field 'linCollection'", LinearLayout.class);
    linCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_appointment, "field 'linAppointment' and method 'onViewClicked'");
    target.linAppointment = Utils.castView(view, R.id.lin_appointment, "field 'linAppointment'", LinearLayout.class);
    linAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollAll = Utils.findRequiredViewAsType(source, R.id.scroll_all, "field 'scrollAll'", ScrollView.class);
    // img_msg is the last clickable view and follows the same pattern: typed field, kept reference
    // and debounced listener.
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'onViewClicked'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are the counters, the login placeholder and the gender and portrait
    // images that onResume and the success callbacks update.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.linLoginedInfo = Utils.findRequiredViewAsType(source, R.id.lin_logined_info, "field 'linLoginedInfo'", LinearLayout.class);
    target.tvLoginPlease = Utils.findRequiredViewAsType(source, R.id.tv_login_please, "field 'tvLoginPlease'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the fragment even if a later step fails.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old layout while the fragment
    // object lives on.
    target.tvActivity = null;
    target.vActivity = null;
    target.vBalanceLine = null;
    target.linBalance = null;
    target.linTopBg = null;
    target.imgTitleIcon = null;
    target.tvTitleBg = null;
    target.imgMsgDot = null;
    target.tvBalance = null;
    target.tvName = null;
    target.tvHosp = null;
    target.tvPositionName = null;
    target.linUser = null;
    target.linRelease = null;
    target.linCollection = null;
    target.linAppointment = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvSetting = null;
    target.tvHelp = null;
    target.scrollAll = null;
    target.imgMsg = null;
    target.imgIcon = null;
    target.tvRelease = null;
    target.tvCollection = null;
    target.tvAppointment = null;
    target.linLoginedInfo = null;
    target.tvLoginPlease = null;
    target.imgGender = null;

    // Listeners are removed from the kept views because each one refers to the fragment; a view
    // that outlives this binding then no longer reaches it or fires onViewClicked.
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    linBalanceView.setOnClickListener(null);
    linBalanceView = null;
    linUserView.setOnClickListener(null);
    linUserView = null;
    linReleaseView.setOnClickListener(null);
    linReleaseView = null;
    linCollectionView.setOnClickListener(null);
    linCollectionView = null;
    linAppointmentView.setOnClickListener(null);
    linAppointmentView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
  }
}
