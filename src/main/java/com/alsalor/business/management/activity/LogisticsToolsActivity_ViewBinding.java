/*
 * Binds a LogisticsToolsActivity's title bar and its template and address rows, and sends clicks
 * on the rows to templateClick and addressClick. Each row's view is kept in its own field so
 * unbind can remove its click listener after clearing the activity's fields.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class LogisticsToolsActivity_ViewBinding implements Unbinder {
  private LogisticsToolsActivity target;

  private View templateView;

  private View addressView;

  public LogisticsToolsActivity_ViewBinding(LogisticsToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsToolsActivity_ViewBinding(final LogisticsToolsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The row is fetched once untyped so that the same reference serves both the typed field and
    // the click listener; the message names both field and method for the error when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.template, "field 'template' and method 'templateClick'");
    target.template = Utils.castView(view, R.id.template, "field 'template'", LinearLayout.class);
    templateView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.templateClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'addressClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addressClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsToolsActivity target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.template = null;
    target.address = null;

    // Removing each listener drops its reference to the activity held through target, so the views
    // no longer reach it.
    templateView.setOnClickListener(null);
    templateView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
