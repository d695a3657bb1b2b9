/*
 * Binds CannelOrderActivity's four view fields and sends clicks on the save view to viewClick. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the fields and
 * detaches the click listener.
 */
package com.alsalor.business.management.fragment.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class CannelOrderActivity_ViewBinding implements Unbinder {
  private CannelOrderActivity target;

  /**
   * The save view is kept so that unbind can remove its listener.
   */
  private View view2131230941;

  public CannelOrderActivity_ViewBinding(CannelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CannelOrderActivity_ViewBinding(final CannelOrderActivity target, View source) {
    this.target = target;

    View view;
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.cancel_order_tv, "field 'companyTv'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.cancel_order_rel, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_save_tv, "method 'viewClick'");
    view2131230941 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding a click to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CannelOrderActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyTv = null;
    target.etOther = null;
    target.rlOther = null;
    target.relativeLayout = null;

    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
