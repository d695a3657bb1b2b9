/*
 * Wires the code-request and save buttons of ForgetPasswordActivity to its onViewClicked through
 * ButterKnife's DebouncingOnClickListener, keeping both views so unbind can detach the listeners.
 * The one-argument constructor searches the activity window's decor view.
 */
package com.alsalor.business.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View loginGetCodeView;

  private View findSaveView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id; the string names the bound method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.login_getCode_tv, "method 'onViewClicked'");
    loginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_save_tv, "method 'onViewClicked'");
    findSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginGetCodeView.setOnClickListener(null);
    loginGetCodeView = null;
    findSaveView.setOnClickListener(null);
    findSaveView = null;
  }
}
