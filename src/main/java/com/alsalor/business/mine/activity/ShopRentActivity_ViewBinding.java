/*
 * Binds ShopRentActivity's five view fields from its layout and sends clicks on the pay prompt to
 * onViewClicked; unbind clears the fields and that listener, and throws if called twice.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ShopRentActivity_ViewBinding implements Unbinder {
  private ShopRentActivity target;

  private View view2131230868;

  public ShopRentActivity_ViewBinding(ShopRentActivity target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ShopRentActivity_ViewBinding(final ShopRentActivity target, View source) {
    this.target = target;

    View view;
    target.ivRent = Utils.findRequiredViewAsType(source, R.id.ic_rent, "field 'ivRent'", ImageView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    // bail_expire_tv is both the tvExpire field and the click target, so it is fetched once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.bail_expire_tv, "field 'tvExpire' and method 'onViewClicked'");
    target.tvExpire = Utils.castView(view, R.id.bail_expire_tv, "field 'tvExpire'", TextView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.shop_expire_tv, "field 'tvShop'", TextView.class);
    target.tvshopRent = Utils.findRequiredViewAsType(source, R.id.shop_rent_tv, "field 'tvshopRent'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopRentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRent = null;
    target.tvRent = null;
    target.tvExpire = null;
    target.tvShop = null;
    target.tvshopRent = null;

    // Detaching the listener drops its reference to the activity.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
