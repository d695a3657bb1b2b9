/*
 * Binds the message-settings screen's four toggle buttons and one clickable row from a view tree
 * into MessageSettingActivity, then undoes that on unbind. The constructor looks up each view and
 * assigns it to the activity's field. It also routes clicks on the row to the activity's
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener, and can
 * succeed only once per binding.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * Kept so unbind can detach the click listener it set on the row.
   */
  private View view2131232030;

  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ToggleButton; the quoted text names the
    // field in that error.
    target.orderTb = Utils.findRequiredViewAsType(source, R.id.msg_order_tb, "field 'orderTb'", ToggleButton.class);
    target.logisticsTb = Utils.findRequiredViewAsType(source, R.id.msg_logistics_tb, "field 'logisticsTb'", ToggleButton.class);
    target.stockTb = Utils.findRequiredViewAsType(source, R.id.msg_stock_tb, "field 'stockTb'", ToggleButton.class);
    target.barterTb = Utils.findRequiredViewAsType(source, R.id.msg_barter_tb, "field 'barterTb'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.sales_reply_ll, "method 'onViewClicked'");
    view2131232030 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTb = null;
    target.logisticsTb = null;
    target.stockTb = null;
    target.barterTb = null;

    view2131232030.setOnClickListener(null);
    view2131232030 = null;
  }
}
