/*
 * Connects ShopInfoMaintainActivity to its layout: the constructor looks up seven views into the
 * activity's fields and gives seven rows a debouncing click listener, each passing the click to
 * onViewClicked. The row views are kept in this object's own fields so that unbind can remove
 * their listeners and drop every reference. The one-argument constructor takes the window's decor
 * view as the root, so the activity's content must already be set.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ShopInfoMaintainActivity_ViewBinding implements Unbinder {
  private ShopInfoMaintainActivity target;

  /**
   * These are held only so unbind can detach the listeners; the activity has no fields for these
   * rows.
   */
  private View shopManagerLlView;
  private View shopBailLlView;
  private View shopRentLlView;
  private View shopContractLlView;
  private View shopAttestationLlView;
  private View shopLogoutLlView;
  private View shopQualificationsLlView;

  public ShopInfoMaintainActivity_ViewBinding(ShopInfoMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, and the
   * message names the field or method it was for.
   */
  public ShopInfoMaintainActivity_ViewBinding(final ShopInfoMaintainActivity target, View source) {
    this.target = target;

    View view;
    target.shopManagerTv = Utils.findRequiredViewAsType(source, R.id.shop_manager_tv, "field 'shopManagerTv'", TextView.class);
    target.shopBailTv = Utils.findRequiredViewAsType(source, R.id.shop_bail_tv, "field 'shopBailTv'", TextView.class);
    target.shopRentTv = Utils.findRequiredViewAsType(source, R.id.shop_rent_tv, "field 'shopRentTv'", TextView.class);
    target.refundTb = Utils.findRequiredViewAsType(source, R.id.refundTb, "field 'refundTb'", ToggleButton.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refundLl, "field 'refundLl'", LinearLayout.class);
    target.autoReceiptTb = Utils.findRequiredViewAsType(source, R.id.autoReceiptTb, "field 'autoReceiptTb'", ToggleButton.class);
    target.autoReceiptLl = Utils.findRequiredViewAsType(source, R.id.autoReceiptLl, "field 'autoReceiptLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_manager_ll, "method 'onViewClicked'");
    shopManagerLlView = view;
    // DebouncingOnClickListener drops a repeated click that comes before it re-enables itself on
    // the next main-thread pass, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_bail_ll, "method 'onViewClicked'");
    shopBailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_rent_ll, "method 'onViewClicked'");
    shopRentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_contract_ll, "method 'onViewClicked'");
    shopContractLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_attestation_ll, "method 'onViewClicked'");
    shopAttestationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_logout_ll, "method 'onViewClicked'");
    shopLogoutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_qualifications_ll, "method 'onViewClicked'");
    shopQualificationsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoMaintainActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopManagerTv = null;
    target.shopBailTv = null;
    target.shopRentTv = null;
    target.refundTb = null;
    target.refundLl = null;
    target.autoReceiptTb = null;
    target.autoReceiptLl = null;

    // Each listener is cleared before its reference is dropped, so the rows no longer hold this
    // object or the activity.
    shopManagerLlView.setOnClickListener(null);
    shopManagerLlView = null;
    shopBailLlView.setOnClickListener(null);
    shopBailLlView = null;
    shopRentLlView.setOnClickListener(null);
    shopRentLlView = null;
    shopContractLlView.setOnClickListener(null);
    shopContractLlView = null;
    shopAttestationLlView.setOnClickListener(null);
    shopAttestationLlView = null;
    shopLogoutLlView.setOnClickListener(null);
    shopLogoutLlView = null;
    shopQualificationsLlView.setOnClickListener(null);
    shopQualificationsLlView = null;
  }
}
