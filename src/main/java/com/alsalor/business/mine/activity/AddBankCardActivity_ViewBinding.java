/*
 * Connects AddBankCardActivity's annotated fields to views in its layout. It routes clicks on the
 * code button, save button and bank row to the activity's onViewClicked. The constructor fills the
 * fields and installs the listeners. unbind reverses both, nulling the fields and detaching the
 * listeners, and can succeed only once.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private AddBankCardActivity target;

  /**
   * getCodeView, saveView and bankNameView are kept only so unbind can remove their click
   * listeners.
   */
  private View getCodeView;

  private View saveView;

  private View bankNameView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.addBankNameEt = Utils.findRequiredViewAsType(source, R.id.addBank_name_Et, "field 'addBankNameEt'", EditText.class);
    target.addBankIdCardEt = Utils.findRequiredViewAsType(source, R.id.addBank_idCard_Et, "field 'addBankIdCardEt'", EditText.class);
    target.addBankNumberEt = Utils.findRequiredViewAsType(source, R.id.addBank_number_Et, "field 'addBankNumberEt'", EditText.class);
    target.addBankMobileEt = Utils.findRequiredViewAsType(source, R.id.addBank_mobile_Et, "field 'addBankMobileEt'", EditText.class);
    target.addBankCodeEt = Utils.findRequiredViewAsType(source, R.id.addBank_code_Et, "field 'addBankCodeEt'", EditText.class);
    target.openBankNameEt = Utils.findRequiredViewAsType(source, R.id.openBankNameEt, "field 'openBankNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addBank_getCode_Tv, "field 'addBankGetCodeTv' and method 'onViewClicked'");
    target.addBankGetCodeTv = Utils.castView(view, R.id.addBank_getCode_Tv, "field 'addBankGetCodeTv'", TextView.class);
    getCodeView = view;
    // A debounced listener that forwards to the activity's shared handler, which switches on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBank_save_Tv, "field 'addBankSaveTv' and method 'onViewClicked'");
    target.addBankSaveTv = Utils.castView(view, R.id.addBank_save_Tv, "field 'addBankSaveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bankNameTv, "field 'bankNameTv'", TextView.class);
    // The bank row gets only a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.bankNameLl, "method 'onViewClicked'");
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBankNameEt = null;
    target.addBankIdCardEt = null;
    target.addBankNumberEt = null;
    target.addBankMobileEt = null;
    target.addBankCodeEt = null;
    target.openBankNameEt = null;
    target.addBankGetCodeTv = null;
    target.addBankSaveTv = null;
    target.bankNameTv = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
  }
}
