/*
 * Binds the contract screen's title bar, list, refresh layout and status layout from a view tree
 * onto the activity's fields, and clears them again in unbind. The one-argument constructor uses
 * the window's decor view as the root, so the activity's content view must already be set.
 */
package com.alsalor.business.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopContractActivity_ViewBinding implements Unbinder {
  private ShopContractActivity target;

  public ShopContractActivity_ViewBinding(ShopContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type, so a
   * layout change fails here and not later as a null field.
   */
  public ShopContractActivity_ViewBinding(ShopContractActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.contractTitleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contract_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.contract_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.contract_status, "field 'status'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    ShopContractActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;
  }
}
