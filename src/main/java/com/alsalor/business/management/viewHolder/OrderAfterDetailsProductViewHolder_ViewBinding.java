/*
 * Assigns the image, name and price views of OrderAfterDetailsProductViewHolder from a source view
 * and, on unbind, releases them. Construction happens through ButterKnife.bind. The stored target
 * shows whether the bindings are still live.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class OrderAfterDetailsProductViewHolder_ViewBinding implements Unbinder {
  private OrderAfterDetailsProductViewHolder target;

  @UiThread
  public OrderAfterDetailsProductViewHolder_ViewBinding(OrderAfterDetailsProductViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
    // message, if a view is missing or not of the given class.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.vh_after_product_iv, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.vh_after_product_name_tv, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.vh_after_product_price_tv, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterDetailsProductViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
