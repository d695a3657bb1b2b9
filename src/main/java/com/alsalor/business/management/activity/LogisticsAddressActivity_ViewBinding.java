/*
 * Looks up the title bar, tab layout and view pager of a LogisticsAddressActivity by resource id
 * and assigns them to its fields, then nulls those fields on unbind. The single-argument
 * constructor searches the activity's window decor view, so the content view must already be set
 * or the required lookups fail.
 */
package com.alsalor.business.management.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class LogisticsAddressActivity_ViewBinding implements Unbinder {
  private LogisticsAddressActivity target;

  public LogisticsAddressActivity_ViewBinding(LogisticsAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsAddressActivity_ViewBinding(LogisticsAddressActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LogisticsAddressActivity target = this.target;
    // unbind may run once per binding; nulling target below makes any second call hit this check
    // and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
