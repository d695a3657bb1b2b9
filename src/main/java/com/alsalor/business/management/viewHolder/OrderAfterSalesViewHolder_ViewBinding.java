/*
 * Assigns the twelve view fields of OrderAfterSalesViewHolder from a row view and releases them on
 * unbind. ButterKnife.bind in the holder's constructor creates this object, so the lookups happen
 * once per holder rather than on every bind. The target field tracks state: it is set while the
 * bindings are live and null once unbind has run.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.ScrollForRecyclerView;

public class OrderAfterSalesViewHolder_ViewBinding implements Unbinder {
  private OrderAfterSalesViewHolder target;

  @UiThread
  public OrderAfterSalesViewHolder_ViewBinding(OrderAfterSalesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the given class. A layout lacking any of these twelve ids therefore fails on the
    // first holder created.
    target.itemAfterRefundTv = Utils.findRequiredViewAsType(source, R.id.item_after_refundTv, "field 'itemAfterRefundTv'", TextView.class);
    target.itemAfterIdTv = Utils.findRequiredViewAsType(source, R.id.item_after_idTv, "field 'itemAfterIdTv'", TextView.class);
    target.itemAfterStateTv = Utils.findRequiredViewAsType(source, R.id.item_after_stateTv, "field 'itemAfterStateTv'", TextView.class);
    target.itemAfterCauseTv = Utils.findRequiredViewAsType(source, R.id.item_after_causeTv, "field 'itemAfterCauseTv'", TextView.class);
    target.itemAfterInfoTv = Utils.findRequiredViewAsType(source, R.id.item_after_infoTv, "field 'itemAfterInfoTv'", TextView.class);
    target.itemAfterUserTv = Utils.findRequiredViewAsType(source, R.id.item_after_userTv, "field 'itemAfterUserTv'", TextView.class);
    target.itemAfterRefuseBt = Utils.findRequiredViewAsType(source, R.id.item_after_refuseBt, "field 'itemAfterRefuseBt'", Button.class);
    target.itemAfterAgreeBt = Utils.findRequiredViewAsType(source, R.id.item_after_agreeBt, "field 'itemAfterAgreeBt'", Button.class);
    // This line writes target.signforBt by name, so renaming that field in the holder requires the
    // same change here.
    target.signforBt = Utils.findRequiredViewAsType(source, R.id.item_after_signforBt, "field 'signforBt'", Button.class);
    target.itemAfterBottom = Utils.findRequiredViewAsType(source, R.id.item_after_bottom, "field 'itemAfterBottom'", LinearLayout.class);
    target.itemAfterTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.itemAfterTotalMoneyTv, "field 'itemAfterTotalMoneyTv'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.item_product_rv, "field 'rvProduct'", ScrollForRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterSalesViewHolder target = this.target;
    // Guards against a double unbind; the next line makes any later call land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, and the two lists must stay in step: a
    // field added to one must be added to the other.
    target.itemAfterRefundTv = null;
    target.itemAfterIdTv = null;
    target.itemAfterStateTv = null;
    target.itemAfterCauseTv = null;
    target.itemAfterInfoTv = null;
    target.itemAfterUserTv = null;
    target.itemAfterRefuseBt = null;
    target.itemAfterAgreeBt = null;
    target.signforBt = null;
    target.itemAfterBottom = null;
    target.itemAfterTotalMoneyTv = null;
    target.rvProduct = null;
  }
}
