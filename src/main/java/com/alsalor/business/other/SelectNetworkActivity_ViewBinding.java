/*
 * Connects SelectNetworkActivity to its layout. The constructor finds each view by id under a root
 * view, casts it and stores it in the activity's fields. It also sends clicks on the save view to
 * the activity's onClick, and unbind undoes all of this.
 */
package com.alsalor.business.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class SelectNetworkActivity_ViewBinding implements Unbinder {
  private SelectNetworkActivity target;

  private View selectNetSaveTvView;

  public SelectNetworkActivity_ViewBinding(SelectNetworkActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectNetworkActivity_ViewBinding(final SelectNetworkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.selectNetworkTb = Utils.findRequiredViewAsType(source, R.id.selectNetworkTb, "field 'selectNetworkTb'", ToggleButton.class);
    target.zhegnshi = Utils.findRequiredViewAsType(source, R.id.zhegnshi, "field 'zhegnshi'", CheckBox.class);
    target.ceshi = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshi'", CheckBox.class);
    target.uat = Utils.findRequiredViewAsType(source, R.id.uat, "field 'uat'", CheckBox.class);
    target.selectUrlEt = Utils.findRequiredViewAsType(source, R.id.selectUrlEt, "field 'selectUrlEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selectNetSaveTv, "field 'selectNetSaveTv' and method 'onClick'");
    target.selectNetSaveTv = Utils.castView(view, R.id.selectNetSaveTv, "field 'selectNetSaveTv'", TextView.class);
    selectNetSaveTvView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectNetworkActivity target = this.target;
    // Clearing target marks the binding as released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectNetworkTb = null;
    target.zhegnshi = null;
    target.ceshi = null;
    target.uat = null;
    target.selectUrlEt = null;
    target.selectNetSaveTv = null;

    // Removing the listener stops the save view from keeping the activity reachable.
    selectNetSaveTvView.setOnClickListener(null);
    selectNetSaveTvView = null;
  }
}
