/*
 * Fills the holder's rcvCategory from the rcv_category id when constructed and nulls it in unbind,
 * which may run only once.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class WorkMenuViewHolder_ViewBinding implements Unbinder {
  private WorkMenuViewHolder target;

  @UiThread
  public WorkMenuViewHolder_ViewBinding(WorkMenuViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if rcv_category is missing from the row or is not a
    // RecyclerView.
    target.rcvCategory = Utils.findRequiredViewAsType(source, R.id.rcv_category, "field 'rcvCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCategory = null;
  }
}
