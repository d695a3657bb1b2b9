/*
 * Fills the three view fields of OrderAfterDetailsLogViewHolder from a row view and later clears
 * them. ButterKnife.bind in the holder's constructor runs this constructor. unbind is the paired
 * teardown and can run only once.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.ScrollForRecyclerView;

public class OrderAfterDetailsLogViewHolder_ViewBinding implements Unbinder {
  private OrderAfterDetailsLogViewHolder target;

  @UiThread
  public OrderAfterDetailsLogViewHolder_ViewBinding(OrderAfterDetailsLogViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.vh_after_product_log_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.vh_after_product_log_time, "field 'tvTime'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.vh_after_product_log_rv, "field 'rvPic'", ScrollForRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterDetailsLogViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvTime = null;
    target.rvPic = null;
  }
}
