/*
 * Wires all fourteen views of a WorkPreviewViewHolder from the row view in its constructor and
 * nulls each of them in unbind. ButterKnife.bind creates it and returns it as the Unbinder.
 * Construction must happen on the UI thread. unbind may be called only once; a second call throws
 * because the target reference has already been cleared.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.alsalor.business.chart.MyLineChart;

public class WorkPreviewViewHolder_ViewBinding implements Unbinder {
  private WorkPreviewViewHolder target;

  @UiThread
  public WorkPreviewViewHolder_ViewBinding(WorkPreviewViewHolder target, View source) {
    this.target = target;

    // Some field names differ from their ids: xTabLayout comes from work_xTablayout, timeTv from
    // tv_time and lineChart from chart. Renaming an id therefore means changing the lookup here
    // too.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.work_xTablayout, "field 'xTabLayout'", XTabLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", MyLineChart.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.orderMoneyStr = Utils.findRequiredViewAsType(source, R.id.orderMoneyStr, "field 'orderMoneyStr'", TextView.class);
    target.afterNum = Utils.findRequiredViewAsType(source, R.id.afterNum, "field 'afterNum'", TextView.class);
    target.afterMoneyStr = Utils.findRequiredViewAsType(source, R.id.afterMoneyStr, "field 'afterMoneyStr'", TextView.class);
    target.addCustomerNum = Utils.findRequiredViewAsType(source, R.id.addCustomerNum, "field 'addCustomerNum'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    // The line views use findRequiredView, which checks only that the view exists and does no
    // cast, unlike the typed lookups above.
    target.today_line = Utils.findRequiredView(source, R.id.today_line, "field 'today_line'");
    target.week_line = Utils.findRequiredView(source, R.id.week_line, "field 'week_line'");
    target.month_line = Utils.findRequiredView(source, R.id.month_line, "field 'month_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPreviewViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder keeps no views after
    // unbinding.
    target.xTabLayout = null;
    target.timeTv = null;
    target.lineChart = null;
    target.orderNum = null;
    target.orderMoneyStr = null;
    target.afterNum = null;
    target.afterMoneyStr = null;
    target.addCustomerNum = null;
    target.today = null;
    target.week = null;
    target.month = null;
    target.today_line = null;
    target.week_line = null;
    target.month_line = null;
  }
}
