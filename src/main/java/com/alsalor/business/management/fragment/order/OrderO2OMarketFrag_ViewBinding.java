/*
 * Looks up the fragment's list, refresh layout and status view by id, assigns them to its fields,
 * and clears them again on unbind.
 */
package com.alsalor.business.management.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderO2OMarketFrag_ViewBinding implements Unbinder {
  private OrderO2OMarketFrag target;

  public OrderO2OMarketFrag_ViewBinding(OrderO2OMarketFrag target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    OrderO2OMarketFrag target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRv = null;
    target.orderRefresh = null;
    target.orderStatus = null;
  }
}
