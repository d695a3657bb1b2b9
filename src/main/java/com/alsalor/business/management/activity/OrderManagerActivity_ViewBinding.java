/*
 * Connects OrderManagerActivity to its layout by looking up five rows by id, storing one of them
 * in the activity's field, and giving each row a click listener that forwards to the activity's
 * onViewClicked. The five views are kept in fields so unbind can detach their listeners and clear
 * the activity field again. unbind may run only once per binding.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class OrderManagerActivity_ViewBinding implements Unbinder {
  private OrderManagerActivity target;

  /**
   * These view references are kept only so unbind can remove the listeners set on them.
   */
  private View activityMangView;

  private View ordeMangView;

  private View afterServiceView;

  private View complaintMangView;

  private View commodityScoreView;

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these rows cannot be bound.
    view = Utils.findRequiredView(source, R.id.activityMang_ll, "field 'activityMang_ll' and method 'onViewClicked'");
    target.activityMang_ll = Utils.castView(view, R.id.activityMang_ll, "field 'activityMang_ll'", LinearLayout.class);
    activityMangView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four rows have no field in the activity, so only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.ordeMang_ll, "method 'onViewClicked'");
    ordeMangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afterService_ll, "method 'onViewClicked'");
    afterServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaintMang_ll, "method 'onViewClicked'");
    complaintMangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_score_ll, "method 'onViewClicked'");
    commodityScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerActivity target = this.target;
    // A second unbind throws here instead of touching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the check above.
    this.target = null;

    target.activityMang_ll = null;

    // Removing each listener drops the reference to the activity that the listener holds through
    // the captured target.
    activityMangView.setOnClickListener(null);
    activityMangView = null;
    ordeMangView.setOnClickListener(null);
    ordeMangView = null;
    afterServiceView.setOnClickListener(null);
    afterServiceView = null;
    complaintMangView.setOnClickListener(null);
    complaintMangView = null;
    commodityScoreView.setOnClickListener(null);
    commodityScoreView = null;
  }
}
