/*
 * Binds an EnquiryActivity to its layout by finding its title bar, list, refresh layout and status
 * view by id, casting each and storing it on the activity. unbind clears them again and may run
 * only once.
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

public class EnquiryActivity_ViewBinding implements Unbinder {
  private EnquiryActivity target;

  public EnquiryActivity_ViewBinding(EnquiryActivity target) {
    // Using the decor view as the root lets ids be found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public EnquiryActivity_ViewBinding(EnquiryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.enquiry_titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.enquiry_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.enquiry_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.enquiry_status, "field 'status'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    EnquiryActivity target = this.target;
    // If an earlier unbind already set target to null, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;
  }
}
