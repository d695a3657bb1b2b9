/*
 * Connects a SpecsActivity to the list, pull-to-refresh and status views in its layout, and sets
 * those fields back to null on unbind. The one-argument constructor searches the activity's
 * window. The two-argument one takes any root view and looks up each id, failing if a view is
 * missing or has the wrong type.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecsActivity_ViewBinding implements Unbinder {
  private SpecsActivity target;

  @UiThread
  public SpecsActivity_ViewBinding(SpecsActivity target) {
    // The decor view is the root of the whole window, so any view set as the activity's content
    // can be found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecsActivity_ViewBinding(SpecsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.specRv, "field 'recyclerView'", RecyclerView.class);
    target.specRefresh = Utils.findRequiredViewAsType(source, R.id.specRefresh, "field 'specRefresh'", SmartRefreshLayout.class);
    target.specStatus = Utils.findRequiredViewAsType(source, R.id.specStatus, "field 'specStatus'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.specRefresh = null;
    target.specStatus = null;
  }
}
