/*
 * Binds ActivityOrderFrag's list, refresh layout and status layout to their ids in a given root
 * view, and clears them on unbind. findRequiredViewAsType throws if an id is missing or has the
 * wrong type.
 */
package com.alsalor.business.management.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityOrderFrag_ViewBinding implements Unbinder {
  private ActivityOrderFrag target;

  public ActivityOrderFrag_ViewBinding(ActivityOrderFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reduction_rcv, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.reduction_refresh, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.reduction_status, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    ActivityOrderFrag target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.statusLayout = null;
  }
}
