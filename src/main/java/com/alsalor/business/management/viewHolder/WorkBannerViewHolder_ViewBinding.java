/*
 * Sets the holder's banner field from the row view and clears it in unbind. A missing banner id,
 * or a view under that id that is not a Banner, throws during construction.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.youth.banner.Banner;

public class WorkBannerViewHolder_ViewBinding implements Unbinder {
  private WorkBannerViewHolder target;

  @UiThread
  public WorkBannerViewHolder_ViewBinding(WorkBannerViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBannerViewHolder target = this.target;
    // Nulling target before clearing the field makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
