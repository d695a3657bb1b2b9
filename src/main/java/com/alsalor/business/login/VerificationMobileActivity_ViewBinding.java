/*
 * Connects VerificationMobileActivity to its layout. It looks up the phone label, the code input
 * and the get-code button by id. It gives the get-code, back and save views a debouncing click
 * listener that passes each click to onViewClicked. Those three views are kept so unbind() can
 * remove their listeners and clear the activity's fields.
 */
package com.alsalor.business.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class VerificationMobileActivity_ViewBinding implements Unbinder {
  private VerificationMobileActivity target;

  private View view7f0806ad;

  private View view7f0806af;

  private View view7f0806b1;

  public VerificationMobileActivity_ViewBinding(VerificationMobileActivity target) {
    // This constructor uses the window's decor view as the root, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationMobileActivity_ViewBinding(final VerificationMobileActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.verificaMobileTv = Utils.findRequiredViewAsType(source, R.id.verifica_mobileTv, "field 'verificaMobileTv'", TextView.class);
    target.verificaCodeEt = Utils.findRequiredViewAsType(source, R.id.verifica_codeEt, "field 'verificaCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verifica_getCodeTv, "field 'verificaGetCodeTv' and method 'onViewClicked'");
    target.verificaGetCodeTv = Utils.castView(view, R.id.verifica_getCodeTv, "field 'verificaGetCodeTv'", TextView.class);
    view7f0806af = view;
    // Each click goes through ButterKnife's debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verifica_backIv, "method 'onViewClicked'");
    view7f0806ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verifica_saveTv, "method 'onViewClicked'");
    view7f0806b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationMobileActivity target = this.target;
    // Clearing target first makes a second unbind() call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificaMobileTv = null;
    target.verificaCodeEt = null;
    target.verificaGetCodeTv = null;

    view7f0806af.setOnClickListener(null);
    view7f0806af = null;
    view7f0806ad.setOnClickListener(null);
    view7f0806ad = null;
    view7f0806b1.setOnClickListener(null);
    view7f0806b1 = null;
  }
}
