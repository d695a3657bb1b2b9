/*
 * Binds SelectSpecActivity's @BindView fields to its layout views and routes save-button clicks to
 * onViewClicked. unbind reverses both.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class SelectSpecActivity_ViewBinding implements Unbinder {
  private SelectSpecActivity target;

  /**
   * Holds the save button so that unbind can remove its click listener.
   */
  private View view7f0805cc;

  public SelectSpecActivity_ViewBinding(SelectSpecActivity target) {
    // Without an explicit source, views are found under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type makes ButterKnife throw here.
   */
  public SelectSpecActivity_ViewBinding(final SelectSpecActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.selectSpecTitleBar, "field 'titleBar'", TitleBar.class);
    target.specMarketPriceEt = Utils.findRequiredViewAsType(source, R.id.spec_marketPrice_et, "field 'specMarketPriceEt'", EditText.class);
    target.specPriceEt = Utils.findRequiredViewAsType(source, R.id.spec_price_et, "field 'specPriceEt'", EditText.class);
    target.specStockEt = Utils.findRequiredViewAsType(source, R.id.spec_stock_et, "field 'specStockEt'", EditText.class);
    // The save view is looked up once and used for both the saveTv field and the click listener.
    view = Utils.findRequiredView(source, R.id.spec_save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.spec_save_tv, "field 'saveTv'", TextView.class);
    view7f0805cc = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.spec_rv, "field 'recyclerView'", RecyclerView.class);
    target.specStockWarningEt = Utils.findRequiredViewAsType(source, R.id.spec_stockWarningEt, "field 'specStockWarningEt'", EditText.class);
    target.isSpecDefaultTb = Utils.findRequiredViewAsType(source, R.id.create_b2c_isSpecDefaultTb, "field 'isSpecDefaultTb'", ToggleButton.class);
    target.stateTb = Utils.findRequiredViewAsType(source, R.id.create_b2c_stateTb, "field 'stateTb'", ToggleButton.class);
  }

  /**
   * unbind can run only once: a second call finds target null and throws. It clears every bound
   * field and removes the save button's listener.
   */
  @Override
  public void unbind() {
    SelectSpecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.specMarketPriceEt = null;
    target.specPriceEt = null;
    target.specStockEt = null;
    target.saveTv = null;
    target.recyclerView = null;
    target.specStockWarningEt = null;
    target.isSpecDefaultTb = null;
    target.stateTb = null;

    view7f0805cc.setOnClickListener(null);
    view7f0805cc = null;
  }
}
