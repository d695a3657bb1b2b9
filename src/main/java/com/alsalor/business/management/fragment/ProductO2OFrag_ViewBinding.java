/*
 * Connects ProductO2OFrag's three annotated view fields to the views with matching ids in the
 * inflated layout, and clears those fields again on unbind.
 */
package com.alsalor.business.management.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductO2OFrag_ViewBinding implements Unbinder {
  private ProductO2OFrag target;

  public ProductO2OFrag_ViewBinding(ProductO2OFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_o2o_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.product_o2o_refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.product_o2o_status, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    ProductO2OFrag target = this.target;
    // A second unbind throws instead of running again on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's callbacks skip the views through their isNotEmpty
    // checks.
    target.recyclerView = null;
    target.refreshlayout = null;
    target.statusLayout = null;
  }
}
