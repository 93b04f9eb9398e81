/*
 * Three title-bar views go into activity fields, while the close button is kept only here so its
 * listener can be detached. Each lookup throws when its id is missing, so every layout using this
 * binding needs all four ids.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.xlsummary.R;

/**
 * Binds the title bar of layout_parent for every old-style screen and routes img_close to
 * closeActivity. Subclass bindings call this first and unbind it last.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View imgCloseView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view spans the whole window, so this form only works after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.relTitlebar = Utils.findRequiredViewAsType(source, R.id.rel_titlebar, "field 'relTitlebar'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeActivity'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. A subclass binding
    // keeps its own target, so each level guards against its own second call.
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.relTitlebar = null;
    target.viewLine = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
