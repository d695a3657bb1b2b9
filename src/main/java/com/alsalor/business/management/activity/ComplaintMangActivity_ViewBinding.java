/*
 * Binds ComplaintMangActivity's title bar, list, refresh layout and status layout by id, and
 * releases them in unbind. A missing or mistyped view fails in the constructor.
 */
package com.alsalor.business.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintMangActivity_ViewBinding implements Unbinder {
  private ComplaintMangActivity target;

  public ComplaintMangActivity_ViewBinding(ComplaintMangActivity target) {
    // The activity window's decor view is the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintMangActivity_ViewBinding(ComplaintMangActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.complaint_titlebar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.complaint_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.complaint_status, "field 'status'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintMangActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;
  }
}
