/*
 * Finds the fragment's list, refresh and status views in a source view by id and writes them
 * straight into OrderAfterSalesFrag's fields, then sets those fields back to null on unbind.
 */
package com.alsalor.business.management.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderAfterSalesFrag_ViewBinding implements Unbinder {
  private OrderAfterSalesFrag target;

  /**
   * Each lookup throws IllegalStateException if its id is missing under source or the view has
   * another class, so the layout must hold all three ids.
   */
  public OrderAfterSalesFrag_ViewBinding(OrderAfterSalesFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reduction_rcv, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.reduction_refresh, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.reduction_status, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    OrderAfterSalesFrag target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.statusLayout = null;
  }
}
