/*
 * Binds ShippingAddressFragment's list, refresh and status fields to views by id and type when
 * constructed, and clears them on unbind. Both bindings of this shape use the same three ids as
 * the returned-address binding.
 */
package com.alsalor.business.management.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShippingAddressFragment_ViewBinding implements Unbinder {
  private ShippingAddressFragment target;

  public ShippingAddressFragment_ViewBinding(ShippingAddressFragment target, View source) {
    this.target = target;

    // Fails immediately if the id is absent or the view has another type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    ShippingAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind call hits the exception above.
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.statusLayout = null;
  }
}
