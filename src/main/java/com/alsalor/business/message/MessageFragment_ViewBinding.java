/*
 * Fills the fragment's four view fields from the inflated layout by resource id and clears them
 * again on unbind. Each lookup requires the view to exist and to have the stated type, and the
 * quoted field name appears in the error if it does not.
 */
package com.alsalor.business.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.message_titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.msg_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.msg_status, "field 'status'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first so that the field clearing below runs only once.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;
  }
}
