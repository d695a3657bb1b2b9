/*
 * Looks up the fragment's list, refresh layout and status layout by view id and assigns them to
 * its fields; unbind sets those fields back to null.
 */
package com.alsalor.business.management.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductB2CFrag_ViewBinding implements Unbinder {
  private ProductB2CFrag target;

  public ProductB2CFrag_ViewBinding(ProductB2CFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_b2c_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.product_b2c_refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.product_b2c_status, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    ProductB2CFrag target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.statusLayout = null;
  }
}
