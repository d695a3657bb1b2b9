/*
 * Binds AfterServiceActivity's title bar, tab strip, pager and banner container to views by id,
 * and releases them on unbind. Each lookup is required, so a missing or mistyped view throws at
 * bind time.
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

public class AfterServiceActivity_ViewBinding implements Unbinder {
  private AfterServiceActivity target;

  public AfterServiceActivity_ViewBinding(AfterServiceActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AfterServiceActivity_ViewBinding(AfterServiceActivity target, View source) {
    this.target = target;

    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.reduction_xTablayout, "field 'xTabLayout'", XTabLayout.class);
    target.noPager = Utils.findRequiredViewAsType(source, R.id.reduction_pager, "field 'noPager'", NoScrollViewPager.class);
    target.rlReductionSaling = Utils.findRequiredViewAsType(source, R.id.rl_reduction_saling, "field 'rlReductionSaling'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.reduction_titlebar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AfterServiceActivity target = this.target;
    // Guards against unbinding twice; target is nulled first so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.noPager = null;
    target.rlReductionSaling = null;
    target.titleBar = null;
  }
}
