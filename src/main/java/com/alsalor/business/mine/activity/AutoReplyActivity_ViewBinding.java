/*
 * Fills AutoReplyActivity's four view fields from its layout and clears them on unbind. No click
 * listeners are attached here; the activity wires its own in onViewCreated.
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

public class AutoReplyActivity_ViewBinding implements Unbinder {
  private AutoReplyActivity target;

  public AutoReplyActivity_ViewBinding(AutoReplyActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AutoReplyActivity_ViewBinding(AutoReplyActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.autoReplyTitleBar = Utils.findRequiredViewAsType(source, R.id.autoReply_titleBar, "field 'autoReplyTitleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.autoReply_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.autoReply_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.autoReply_status, "field 'status'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    AutoReplyActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoReplyTitleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;
  }
}
