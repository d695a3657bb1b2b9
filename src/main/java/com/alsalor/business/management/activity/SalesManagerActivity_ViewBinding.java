/*
 * Connects a SalesManagerActivity to its layout. The constructor looks up the title bar, tab
 * layout, pager and one RelativeLayout by id and stores them in the activity's fields. It also
 * sends clicks on that RelativeLayout to the activity's onViewClicked. unbind undoes all of this
 * once, clearing the fields and the click listener; a second call throws IllegalStateException.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.uikit.TitleBar;

public class SalesManagerActivity_ViewBinding implements Unbinder {
  private SalesManagerActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the click listener after
   * the target's fields are set to null.
   */
  private View viewRlReductionSaling;

  public SalesManagerActivity_ViewBinding(SalesManagerActivity target) {
    // The search starts at the window's decor view, so every required id must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public SalesManagerActivity_ViewBinding(final SalesManagerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.reduction_titlebar, "field 'titleBar'", TitleBar.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.reduction_xTablayout, "field 'xTabLayout'", XTabLayout.class);
    target.noPager = Utils.findRequiredViewAsType(source, R.id.reduction_pager, "field 'noPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_reduction_saling, "field 'rlReductionSaling' and method 'onViewClicked'");
    target.rlReductionSaling = Utils.castView(view, R.id.rl_reduction_saling, "field 'rlReductionSaling'", RelativeLayout.class);
    viewRlReductionSaling = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SalesManagerActivity target = this.target;
    // Setting target to null first makes unbind one-shot; this check turns a repeated call into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xTabLayout = null;
    target.noPager = null;
    target.rlReductionSaling = null;

    viewRlReductionSaling.setOnClickListener(null);
    viewRlReductionSaling = null;
  }
}
