/*
 * Binds LoginActivity's two text fields and its login button on top of the base class bindings,
 * and clears them again in unbind. The constructor looks each id up in source, and unbind may run
 * only once.
 */
package com.mitavio.xlsummary.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View tvLoginClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'login'");
    tvLoginClick = view;
    // A debounced listener, so a quick double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;

    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
