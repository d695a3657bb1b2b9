/*
 * Finds the list, refresh layout, status layout and create button of a LogisticsManagerActivity by
 * id and assigns them to its @BindView fields, then clears them on unbind. The single-argument
 * constructor searches the window decor view, so it needs the content view to be set first.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsManagerActivity_ViewBinding implements Unbinder {
  private LogisticsManagerActivity target;

  public LogisticsManagerActivity_ViewBinding(LogisticsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsManagerActivity_ViewBinding(LogisticsManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.logistics_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.logistics_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.logistics_status, "field 'status'", StatusLayout.class);
    target.createLogistics = Utils.findRequiredViewAsType(source, R.id.create_logistics_tv, "field 'createLogistics'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsManagerActivity target = this.target;
    // A second unbind throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;
    target.createLogistics = null;
  }
}
