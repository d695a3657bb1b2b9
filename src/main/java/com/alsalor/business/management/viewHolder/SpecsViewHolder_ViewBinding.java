/*
 * Assigns each view of a SpecsViewHolder from the row view in its constructor and clears them all
 * again in unbind. ButterKnife.bind constructs it and returns it as the Unbinder. unbind may run
 * only once: it drops its target reference first, then nulls every field so the holder stops
 * keeping the views.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class SpecsViewHolder_ViewBinding implements Unbinder {
  private SpecsViewHolder target;

  /**
   * Runs on the UI thread. Each findRequiredViewAsType call throws an IllegalStateException if the
   * id is absent or the view cannot be cast to the given class. The quoted field description
   * appears in that exception's message.
   */
  @UiThread
  public SpecsViewHolder_ViewBinding(SpecsViewHolder target, View source) {
    this.target = target;

    target.itemSkuNo = Utils.findRequiredViewAsType(source, R.id.itemSkuNo, "field 'itemSkuNo'", TextView.class);
    target.itemAttrName = Utils.findRequiredViewAsType(source, R.id.itemAttrName, "field 'itemAttrName'", TextView.class);
    target.itemMarketPrice = Utils.findRequiredViewAsType(source, R.id.itemMarketPrice, "field 'itemMarketPrice'", TextView.class);
    target.itemSalePrice = Utils.findRequiredViewAsType(source, R.id.itemSalePrice, "field 'itemSalePrice'", TextView.class);
    target.itemStock = Utils.findRequiredViewAsType(source, R.id.itemStock, "field 'itemStock'", TextView.class);
    target.itemStataStr = Utils.findRequiredViewAsType(source, R.id.itemStataStr, "field 'itemStataStr'", TextView.class);
    target.itemChagePriceBt = Utils.findRequiredViewAsType(source, R.id.itemChagePriceBt, "field 'itemChagePriceBt'", Button.class);
    target.itemOutStockBt = Utils.findRequiredViewAsType(source, R.id.itemOutStockBt, "field 'itemOutStockBt'", Button.class);
    target.itemInStockBt = Utils.findRequiredViewAsType(source, R.id.itemInStockBt, "field 'itemInStockBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecsViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSkuNo = null;
    target.itemAttrName = null;
    target.itemMarketPrice = null;
    target.itemSalePrice = null;
    target.itemStock = null;
    target.itemStataStr = null;
    target.itemChagePriceBt = null;
    target.itemOutStockBt = null;
    target.itemInStockBt = null;
  }
}
