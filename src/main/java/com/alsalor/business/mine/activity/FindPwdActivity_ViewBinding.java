/*
 * Wires FindPwdActivity's layout views into its fields and sends clicks on the get-code and next
 * views to onViewClicked through debouncing listeners. The constructor looks up each view under
 * the decor view or a given root and fails if one is missing or has the wrong type. unbind clears
 * the fields and detaches both listeners, and it can run only once.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;
  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View getCodeView;
  private View nextView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.findPhoneTv = Utils.findRequiredViewAsType(source, R.id.find_mobile_tv, "field 'findPhoneTv'", TextView.class);
    target.findCodeEt = Utils.findRequiredViewAsType(source, R.id.find_code_et, "field 'findCodeEt'", EditText.class);
    // The view is looked up untyped first, so the same object can take the click listener and also
    // be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.find_getCode_tv, "field 'findGetCodeTv' and method 'onViewClicked'");
    target.findGetCodeTv = Utils.castView(view, R.id.find_getCode_tv, "field 'findGetCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_next_tv, "field 'findNextTv' and method 'onViewClicked'");
    target.findNextTv = Utils.castView(view, R.id.find_next_tv, "field 'findNextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    // Because target is cleared here, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findPhoneTv = null;
    target.findCodeEt = null;
    target.findGetCodeTv = null;
    target.findNextTv = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
