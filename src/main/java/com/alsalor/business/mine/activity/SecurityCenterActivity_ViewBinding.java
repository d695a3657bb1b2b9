/*
 * Binds SecurityCenterActivity in ButterKnife's form. It assigns the two text views and gives each
 * of the three rows a debouncing click listener that calls onViewClicked. Each row view is kept in
 * its own field so unbind can detach its listener.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  private SecurityCenterActivity target;

  private View view7f080551;

  private View view7f08054f;

  private View view7f080552;

  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    // Reused for each row lookup; the per-row fields keep the references.
    View view;
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.security_change_mobile_tv, "field 'tvMobile'", TextView.class);
    target.tvHintMobile = Utils.findRequiredViewAsType(source, R.id.security_change_mobile_hint_tv, "field 'tvHintMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.security_change_pwd_ll, "method 'onViewClicked'");
    view7f080551 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_change_mobile_ll, "method 'onViewClicked'");
    view7f08054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_setpwd_ll, "method 'onViewClicked'");
    view7f080552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // Fails on a second call rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.tvHintMobile = null;

    // Detaching the listeners stops them from calling onViewClicked on the activity after
    // unbinding.
    view7f080551.setOnClickListener(null);
    view7f080551 = null;
    view7f08054f.setOnClickListener(null);
    view7f08054f = null;
    view7f080552.setOnClickListener(null);
    view7f080552 = null;
  }
}
