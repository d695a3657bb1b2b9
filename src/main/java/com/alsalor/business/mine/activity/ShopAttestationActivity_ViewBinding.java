/*
 * Looks up the shop-details screen's views by id, stores them in the activity's fields, and wires
 * nine of them to click handlers. Seven forward to onViewClicked and two to onClickView, and each
 * handler receives the clicked view. Every clickable view is also kept in a private field so that
 * unbind can detach its listener. Unbind nulls all activity fields, then removes the listeners,
 * and may run only once.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class ShopAttestationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that to detect a repeated call.
   */
  private ShopAttestationActivity target;

  /**
   * Holds the save view so its click listener can be removed in unbind. The other view fields
   * below do the same for the other clickable views, in the order they are bound.
   */
  private View view2131232178;

  private View view2131230813;

  private View view2131232112;

  private View view2131230837;

  private View view2131231093;

  private View view2131232153;

  private View view2131232180;

  private View view2131231818;

  private View view2131232101;

  /**
   * Convenience constructor that searches the whole window's decor view, so it works only once the
   * activity's content view has been set.
   */
  public ShopAttestationActivity_ViewBinding(ShopAttestationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its handlers. Each
   * findRequiredViewAsType call throws if no view with that id exists under source, or if the view
   * has the wrong type; the error message names the field from the description string.
   */
  public ShopAttestationActivity_ViewBinding(final ShopAttestationActivity target, View source) {
    this.target = target;

    // Reused temporary for views that need both a field and a click listener: the view is found
    // once, cast into the field, stored for unbind, then given its listener.
    View view;
    target.shopTitleBar = Utils.findRequiredViewAsType(source, R.id.shop_titleBar, "field 'shopTitleBar'", TitleBar.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopStateTv = Utils.findRequiredViewAsType(source, R.id.shop_state_tv, "field 'shopStateTv'", TextView.class);
    target.shopDetailAddressEt = Utils.findRequiredViewAsType(source, R.id.shop_address_et, "field 'shopDetailAddressEt'", TextView.class);
    target.shopTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_time_tv, "field 'shopTimeTv'", TextView.class);
    target.shopRangeEt = Utils.findRequiredViewAsType(source, R.id.shop_range_et, "field 'shopRangeEt'", EditText.class);
    target.shopCircleEt = Utils.findRequiredViewAsType(source, R.id.shop_circle_et, "field 'shopCircleEt'", TextView.class);
    // Lookup and cast are split here so the same untyped view can be kept in view2131232178 and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.shop_save_tv, "field 'shopSaveTv' and method 'onViewClicked'");
    target.shopSaveTv = Utils.castView(view, R.id.shop_save_tv, "field 'shopSaveTv'", TextView.class);
    view2131232178 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the re-enable
    // step posted after the first one. A quick double tap on save therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, so onViewClicked can tell the seven views that
        // share it apart by id.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addTimeIv, "field 'addTimeIv' and method 'onViewClicked'");
    target.addTimeIv = Utils.castView(view, R.id.addTimeIv, "field 'addTimeIv'", ImageView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopAddressLl, "field 'shopAddressLl' and method 'onViewClicked'");
    target.shopAddressLl = Utils.castView(view, R.id.shopAddressLl, "field 'shopAddressLl'", LinearLayout.class);
    view2131232112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shopAddressTv, "field 'shopAddressTv'", TextView.class);
    target.shopCustomerServiceEt = Utils.findRequiredViewAsType(source, R.id.shop_customer_service_et, "field 'shopCustomerServiceEt'", EditText.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.shopImageRecyclerView, "field 'imageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.attresLogoIv, "field 'attresLogoIv' and method 'onViewClicked'");
    target.attresLogoIv = Utils.castView(view, R.id.attresLogoIv, "field 'attresLogoIv'", ImageView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attresNoteEt = Utils.findRequiredViewAsType(source, R.id.attresNoteEt, "field 'attresNoteEt'", EditText.class);
    target.storeServiceTv = Utils.findRequiredViewAsType(source, R.id.storeServiceTv, "field 'storeServiceTv'", TextView.class);
    target.deliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.deliveryTimeTv, "field 'deliveryTimeTv'", TextView.class);
    target.supportRefundTb = Utils.findRequiredViewAsType(source, R.id.supportRefundTb, "field 'supportRefundTb'", ToggleButton.class);
    target.storeServiceLl = Utils.findRequiredViewAsType(source, R.id.storeServiceLl, "field 'storeServiceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deliveryTimeLl, "field 'deliveryTimeLl' and method 'onViewClicked'");
    target.deliveryTimeLl = Utils.castView(view, R.id.deliveryTimeLl, "field 'deliveryTimeLl'", LinearLayout.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.shop_range_ll = Utils.findRequiredViewAsType(source, R.id.shop_range_ll, "field 'shop_range_ll'", LinearLayout.class);
    target.contactManEt = Utils.findRequiredViewAsType(source, R.id.shop_customer_contactMan_et, "field 'contactManEt'", EditText.class);
    target.contactMobileEt = Utils.findRequiredViewAsType(source, R.id.shop_customer_contactMobile_et, "field 'contactMobileEt'", EditText.class);
    target.perCapitaEt = Utils.findRequiredViewAsType(source, R.id.shop_customer_perCapita_et, "field 'perCapitaEt'", EditText.class);
    target.perCapitaLl = Utils.findRequiredViewAsType(source, R.id.shop_customer_perCapita_Ll, "field 'perCapitaLl'", LinearLayout.class);
    // The field is named circleLl while the id is shop_circle_ll; the description string uses the
    // field name, so error messages mention circleLl.
    view = Utils.findRequiredView(source, R.id.shop_circle_ll, "field 'circleLl' and method 'onViewClicked'");
    target.circleLl = Utils.castView(view, R.id.shop_circle_ll, "field 'circleLl'", LinearLayout.class);
    view2131232153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_time_ll, "field 'shopTimeLl' and method 'onViewClicked'");
    target.shopTimeLl = Utils.castView(view, R.id.shop_time_ll, "field 'shopTimeLl'", LinearLayout.class);
    view2131232180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.freeEt = Utils.findRequiredViewAsType(source, R.id.shop_customer_free_et, "field 'freeEt'", EditText.class);
    target.freeLl = Utils.findRequiredViewAsType(source, R.id.shop_customer_free_Ll, "field 'freeLl'", LinearLayout.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.timeLl, "field 'timeLl'", LinearLayout.class);
    target.shopAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.shop_address_detail_tv, "field 'shopAddressDetailTv'", EditText.class);
    target.o2o_model = Utils.findRequiredViewAsType(source, R.id.o2o_model, "field 'o2o_model'", LinearLayout.class);
    target.orderReceivingModeTv = Utils.findRequiredViewAsType(source, R.id.order_receiving_mode_tv, "field 'orderReceivingModeTv'", TextView.class);
    // Unlike the views above, the order-receiving and service mode rows route to onClickView
    // rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_receiving_mode_ll, "field 'orderReceivingModeLl' and method 'onClickView'");
    target.orderReceivingModeLl = Utils.castView(view, R.id.order_receiving_mode_ll, "field 'orderReceivingModeLl'", LinearLayout.class);
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.serviceModelTv = Utils.findRequiredViewAsType(source, R.id.service_model_tv, "field 'serviceModelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_model_ll, "field 'serviceModelLl' and method 'onClickView'");
    target.serviceModelLl = Utils.castView(view, R.id.service_model_ll, "field 'serviceModelLl'", LinearLayout.class);
    view2131232101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two steps: first the activity's view fields are nulled, then the
   * listeners on the stored clickable views are removed.
   */
  @Override
  public void unbind() {
    ShopAttestationActivity target = this.target;
    // A second unbind finds target already null and throws here, instead of failing later on a
    // null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTitleBar = null;
    target.shopNameTv = null;
    target.shopStateTv = null;
    target.shopDetailAddressEt = null;
    target.shopTimeTv = null;
    target.shopRangeEt = null;
    target.shopCircleEt = null;
    target.shopSaveTv = null;
    target.recyclerView = null;
    target.addTimeIv = null;
    target.shopAddressLl = null;
    target.shopAddressTv = null;
    target.shopCustomerServiceEt = null;
    target.imageRv = null;
    target.attresLogoIv = null;
    target.attresNoteEt = null;
    target.storeServiceTv = null;
    target.deliveryTimeTv = null;
    target.supportRefundTb = null;
    target.storeServiceLl = null;
    target.deliveryTimeLl = null;
    target.createTimeTv = null;
    target.shop_range_ll = null;
    target.contactManEt = null;
    target.contactMobileEt = null;
    target.perCapitaEt = null;
    target.perCapitaLl = null;
    target.circleLl = null;
    target.shopTimeLl = null;
    target.freeEt = null;
    target.freeLl = null;
    target.timeLl = null;
    target.shopAddressDetailTv = null;
    target.o2o_model = null;
    target.orderReceivingModeTv = null;
    target.orderReceivingModeLl = null;
    target.serviceModelTv = null;
    target.serviceModelLl = null;

    // Removing each listener drops that listener's captured reference to the activity before the
    // view reference itself is cleared.
    view2131232178.setOnClickListener(null);
    view2131232178 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131232112.setOnClickListener(null);
    view2131232112 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131232153.setOnClickListener(null);
    view2131232153 = null;
    view2131232180.setOnClickListener(null);
    view2131232180 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;
    view2131232101.setOnClickListener(null);
    view2131232101 = null;
  }
}
