/*
 * Binds AfterSaleManager's title bar, tab strip, pager and hidden banner container to their views
 * by id, and nulls them on unbind. Lookups are required, so a missing or differently typed view
 * throws at bind time.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.uikit.TitleBar;

public class AfterSaleManager_ViewBinding implements Unbinder {
  private AfterSaleManager target;

  /**
   * Searches the whole window decor view for the four ids.
   */
  public AfterSaleManager_ViewBinding(AfterSaleManager target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleManager_ViewBinding(AfterSaleManager target, View source) {
    this.target = target;

    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.reduction_xTablayout, "field 'xTabLayout'", XTabLayout.class);
    target.noPager = Utils.findRequiredViewAsType(source, R.id.reduction_pager, "field 'noPager'", NoScrollViewPager.class);
    target.rlReductionSaling = Utils.findRequiredViewAsType(source, R.id.rl_reduction_saling, "field 'rlReductionSaling'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.reduction_titlebar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AfterSaleManager target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.noPager = null;
    target.rlReductionSaling = null;
    target.titleBar = null;
  }
}
