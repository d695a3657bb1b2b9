/*
 * Connects the four view fields of OrderAfterSalesListViewHolder to a row view and disconnects
 * them again. The holder's constructor triggers this through ButterKnife.bind. unbind must be
 * called at most once, since the target field doubles as the live-or-cleared flag.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class OrderAfterSalesListViewHolder_ViewBinding implements Unbinder {
  private OrderAfterSalesListViewHolder target;

  @UiThread
  public OrderAfterSalesListViewHolder_ViewBinding(OrderAfterSalesListViewHolder target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is absent or its view is not the requested
    // class, so a layout change shows up on the first bind.
    target.itemAfterIv = Utils.findRequiredViewAsType(source, R.id.item_after_Iv, "field 'itemAfterIv'", ImageView.class);
    target.itemAfterNameTv = Utils.findRequiredViewAsType(source, R.id.item_after_nameTv, "field 'itemAfterNameTv'", TextView.class);
    target.itemAfterNumTv = Utils.findRequiredViewAsType(source, R.id.item_after_numTv, "field 'itemAfterNumTv'", TextView.class);
    target.itemAfterPriceTv = Utils.findRequiredViewAsType(source, R.id.item_after_priceTv, "field 'itemAfterPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterSalesListViewHolder target = this.target;
    // A second unbind hits this check because the next line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled so the holder no longer refers to the row's views.
    target.itemAfterIv = null;
    target.itemAfterNameTv = null;
    target.itemAfterNumTv = null;
    target.itemAfterPriceTv = null;
  }
}
