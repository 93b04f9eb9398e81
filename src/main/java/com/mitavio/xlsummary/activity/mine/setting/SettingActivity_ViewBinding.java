/*
 * One debouncing listener is shared by all four rows and hands the clicked view to the activity's
 * onViewClicked, which must tell the rows apart by id. The row views are kept here only so unbind
 * can detach the listener; the activity receives no view references.
 */
package com.mitavio.xlsummary.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.xlsummary.R;

/**
 * Wires the four setting rows to onViewClicked; unbind() removes the listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvAboutUsView;

  private View tvUpdateView;

  private View tvChangePwdView;

  private View tvLoginOutView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    tvAboutUsView = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    tvAboutUsView.setOnClickListener(listener);
    tvUpdateView = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tvUpdateView.setOnClickListener(listener);
    tvChangePwdView = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
    tvChangePwdView.setOnClickListener(listener);
    tvLoginOutView = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    tvLoginOutView.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy of target is kept because no activity fields need clearing; a second call
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener also drops its captured reference to the activity.
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
