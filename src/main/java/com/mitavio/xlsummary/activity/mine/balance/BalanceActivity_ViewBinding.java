/*
 * The constructor looks ids up in source, assigns the target's fields and keeps each clicked view
 * so unbind can later drop its listener. With no base class, nothing else is bound or cleared
 * here. unbind may run only once.
 */
package com.mitavio.xlsummary.activity.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.xlsummary.R;

/**
 * Assigns BalanceActivity's two bound fields and routes the three buttons' clicks to onViewClicked.
 */
public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BalanceActivity target;

  private View tvPayView;
  private View tvPayRecordView;
  private View tvStudyRecordView;

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.linBalance = Utils.findRequiredViewAsType(source, R.id.lin_balance, "field 'linBalance'", LinearLayout.class);
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so all three buttons share one handler that receives which view
        // was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_record, "method 'onViewClicked'");
    tvPayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_record, "method 'onViewClicked'");
    tvStudyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBalance = null;
    target.tvTwoLine = null;

    // Clearing each listener stops the views holding the activity through target.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvPayRecordView.setOnClickListener(null);
    tvPayRecordView = null;
    tvStudyRecordView.setOnClickListener(null);
    tvStudyRecordView = null;
  }
}
