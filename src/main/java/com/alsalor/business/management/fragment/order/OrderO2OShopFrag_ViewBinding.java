/*
 * Binds the three views of an OrderO2OShopFrag list screen to its fields: a RecyclerView, a
 * SmartRefreshLayout and a StatusLayout. The constructor looks each one up in the given root view,
 * and unbind sets them back to null. The constructor must run before the fragment touches these
 * fields, and unbind may be called only once per binding.
 */
package com.alsalor.business.management.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderO2OShopFrag_ViewBinding implements Unbinder {
  private OrderO2OShopFrag target;

  /**
   * Each lookup throws an exception that names the field if the id is missing or holds another
   * view type, so this constructor never leaves a field null.
   */
  public OrderO2OShopFrag_ViewBinding(OrderO2OShopFrag target, View source) {
    this.target = target;

    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    OrderO2OShopFrag target = this.target;
    // The binding's own reference is cleared before the fields, so a second call finds it null and
    // throws instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRv = null;
    target.orderRefresh = null;
    target.orderStatus = null;
  }
}
