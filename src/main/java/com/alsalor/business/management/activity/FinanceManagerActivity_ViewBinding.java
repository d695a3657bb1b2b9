/*
 * Attaches debounced click listeners to the statement_ll and enquiry_ll views of a
 * FinanceManagerActivity, both calling its onViewClicked with the tapped view, and removes them in
 * unbind. No view is stored in the activity's fields; the two views are held here only so that
 * unbind can take their listeners off. A second unbind throws.
 */
package com.alsalor.business.management.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class FinanceManagerActivity_ViewBinding implements Unbinder {
  private FinanceManagerActivity target;

  private View view2131232247;

  private View view2131231280;

  public FinanceManagerActivity_ViewBinding(FinanceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceManagerActivity_ViewBinding(final FinanceManagerActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names only the method, because this view fills no field; it appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.statement_ll, "method 'onViewClicked'");
    view2131232247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enquiry_ll, "method 'onViewClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled directly, since there are no activity fields to clear through a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131232247.setOnClickListener(null);
    view2131232247 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
