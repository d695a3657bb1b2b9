/*
 * Fills InvoiceSettingActivity's two RecyclerView fields and two TextView fields from the decor
 * view or a given root, failing if a view is missing or has the wrong type. No click listeners are
 * attached here, because the activity sets its own in initView. unbind nulls the four fields, and
 * because it clears target first, a second call throws.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class InvoiceSettingActivity_ViewBinding implements Unbinder {
  private InvoiceSettingActivity target;

  public InvoiceSettingActivity_ViewBinding(InvoiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSettingActivity_ViewBinding(InvoiceSettingActivity target, View source) {
    this.target = target;

    target.rvState = Utils.findRequiredViewAsType(source, R.id.invoice_state_rv, "field 'rvState'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.invoice_content_rv, "field 'rvContent'", RecyclerView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_invoice_tv, "field 'addTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.invoice_saveTv, "field 'saveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvState = null;
    target.rvContent = null;
    target.addTv = null;
    target.saveTv = null;
  }
}
