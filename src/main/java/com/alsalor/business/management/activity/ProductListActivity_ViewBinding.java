/*
 * Fills the activity's annotated view fields with views looked up by id, and clears them again on
 * unbind. ButterKnife.bind(this) in the activity creates it, and each lookup throws an exception
 * naming the field if the id is missing or the view has another type.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.product_titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.product_refresh, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.product_status, "field 'statusLayout'", StatusLayout.class);
    target.selectAllCb = Utils.findRequiredViewAsType(source, R.id.selectAllCb, "field 'selectAllCb'", CheckBox.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", Button.class);
    target.proBottomRv = Utils.findRequiredViewAsType(source, R.id.proBottomRv, "field 'proBottomRv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind is refused with an exception because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binder no longer refers to the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshlayout = null;
    target.statusLayout = null;
    target.selectAllCb = null;
    target.cancelButton = null;
    target.proBottomRv = null;
  }
}
