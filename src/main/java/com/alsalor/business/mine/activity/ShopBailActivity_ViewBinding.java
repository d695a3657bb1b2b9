/*
 * Binds the bond screen's four text views into ShopBailActivity's fields and routes clicks on the
 * pay text to its onViewClicked. The pay view is kept in a field so unbind can remove its
 * listener. Unbind clears all four fields and may run only once.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ShopBailActivity_ViewBinding implements Unbinder {
  private ShopBailActivity target;

  /**
   * The pay view, kept only so its click listener can be detached during unbind.
   */
  private View view2131230873;

  public ShopBailActivity_ViewBinding(ShopBailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopBailActivity_ViewBinding(final ShopBailActivity target, View source) {
    this.target = target;

    View view;
    target.bailMoneyTv = Utils.findRequiredViewAsType(source, R.id.bail_money_tv, "field 'bailMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bail_pay_tv, "field 'bailPayTv' and method 'onViewClicked'");
    target.bailPayTv = Utils.castView(view, R.id.bail_pay_tv, "field 'bailPayTv'", TextView.class);
    view2131230873 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been
    // dispatched, so one quick double tap opens the payment screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bailPayableTv = Utils.findRequiredViewAsType(source, R.id.bail_pay_Payable_tv, "field 'bailPayableTv'", TextView.class);
    target.bailPaybackTv = Utils.findRequiredViewAsType(source, R.id.bail_pay_Payback_tv, "field 'bailPaybackTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopBailActivity target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bailMoneyTv = null;
    target.bailPayTv = null;
    target.bailPayableTv = null;
    target.bailPaybackTv = null;

    view2131230873.setOnClickListener(null);
    view2131230873 = null;
  }
}
