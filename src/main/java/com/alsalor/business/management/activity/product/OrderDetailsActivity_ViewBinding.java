/*
 * Binds the views of an order-details screen into fields of an OrderDetailsActivity and routes
 * clicks on three of them to its viewClick method, then clears all of it on unbind. The
 * one-argument constructor searches the activity's window decor view and passes it to the
 * two-argument one. That constructor resolves every view through Butter Knife's Utils and fails if
 * any required id is missing or has the wrong type. The three clickable views are kept in fields
 * so unbind can detach their listeners. Call unbind at most once, because a second call throws.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, so a null here also means the
   * bindings are already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can remove its listener. They stay
   * non-null until unbind runs.
   */
  private View saveView;
  private View lienarProvinceView;
  private View copyView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The search root is the activity's whole window decor view, so the content view must already
    // be set before this constructor runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view is not the given class. A layout change that drops or retypes any of these ids
    // therefore fails here, not later as a null field.
    target.orderTitleBar = Utils.findRequiredViewAsType(source, R.id.order_titleBar, "field 'orderTitleBar'", TitleBar.class);
    target.orderDetailNameEt = Utils.findRequiredViewAsType(source, R.id.order_detail_nameEt, "field 'orderDetailNameEt'", EditText.class);
    target.orderDetailMobileEt = Utils.findRequiredViewAsType(source, R.id.order_detail_mobileEt, "field 'orderDetailMobileEt'", EditText.class);
    target.orderDetailAddressEt = Utils.findRequiredViewAsType(source, R.id.order_detail_addressEt, "field 'orderDetailAddressEt'", TextView.class);
    target.orderDetailIdTv = Utils.findRequiredViewAsType(source, R.id.order_detail_idTv, "field 'orderDetailIdTv'", TextView.class);
    target.orderDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_timeTv, "field 'orderDetailTimeTv'", TextView.class);
    target.orderDetailPayTypeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_payTypeTv, "field 'orderDetailPayTypeTv'", TextView.class);
    target.orderDetailPayTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_payTimeTv, "field 'orderDetailPayTimeTv'", TextView.class);
    target.orderDetailAccountTv = Utils.findRequiredViewAsType(source, R.id.order_detail_accountTv, "field 'orderDetailAccountTv'", TextView.class);
    target.orderDetailStateTv = Utils.findRequiredViewAsType(source, R.id.order_detail_stateTv, "field 'orderDetailStateTv'", TextView.class);
    target.orderDetailDistrTv = Utils.findRequiredViewAsType(source, R.id.order_detail_distrTv, "field 'orderDetailDistrTv'", TextView.class);
    target.orderDetailDistrAccTv = Utils.findRequiredViewAsType(source, R.id.order_detail_distrAccTv, "field 'orderDetailDistrAccTv'", TextView.class);
    target.orderDetailItemRv = Utils.findRequiredViewAsType(source, R.id.order_detail_itemRv, "field 'orderDetailItemRv'", RecyclerView.class);
    target.orderDetailAmountTv = Utils.findRequiredViewAsType(source, R.id.order_detail_amountTv, "field 'orderDetailAmountTv'", TextView.class);
    target.orderDetailFareTv = Utils.findRequiredViewAsType(source, R.id.order_detail_fareTv, "field 'orderDetailFareTv'", TextView.class);
    target.orderDetailFavourableTv = Utils.findRequiredViewAsType(source, R.id.order_detail_favourableTv, "field 'orderDetailFavourableTv'", TextView.class);
    target.orderDetailTotalTv = Utils.findRequiredViewAsType(source, R.id.order_detail_totalTv, "field 'orderDetailTotalTv'", TextView.class);
    // The save view both fills a field and gets a click handler. It is found once as a plain View
    // and then cast, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.order_detail_save_tv, "field 'orderDetailSaveTv' and method 'viewClick'");
    target.orderDetailSaveTv = Utils.castView(view, R.id.order_detail_save_tv, "field 'orderDetailSaveTv'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener turns off all such listeners after one click until a posted
    // re-enable runs on the main thread, so a fast double tap calls viewClick once. The clicked
    // view is passed on so viewClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.orderDetailSaveRl = Utils.findRequiredViewAsType(source, R.id.order_detail_save_rl, "field 'orderDetailSaveRl'", RelativeLayout.class);
    target.orderDetailUpdateLinear = Utils.findRequiredViewAsType(source, R.id.order_detail_update_totalLinear, "field 'orderDetailUpdateLinear'", LinearLayout.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.detail_stateIv, "field 'stateIv'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.detail_stateTv, "field 'stateTv'", TextView.class);
    target.tanksTv = Utils.findRequiredViewAsType(source, R.id.detail_thanksTv, "field 'tanksTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.detail_timeTv, "field 'timeTv'", TextView.class);
    target.orderDetailUpdateTotalEd = Utils.findRequiredViewAsType(source, R.id.order_detail_update_totalTv, "field 'orderDetailUpdateTotalEd'", EditText.class);
    target.linearOrderDetailDistr = Utils.findRequiredViewAsType(source, R.id.linear_order_detail_distr, "field 'linearOrderDetailDistr'", LinearLayout.class);
    target.linearOrderDetailDistrAccount = Utils.findRequiredViewAsType(source, R.id.linear_order_detail_distr_account, "field 'linearOrderDetailDistrAccount'", LinearLayout.class);
    target.linearOrderDetailPayTimeTv = Utils.findRequiredViewAsType(source, R.id.linear_order_detail_payTimeTv, "field 'linearOrderDetailPayTimeTv'", LinearLayout.class);
    target.linearOrderDetailAccountTv = Utils.findRequiredViewAsType(source, R.id.linear_order_detail_accountTv, "field 'linearOrderDetailAccountTv'", LinearLayout.class);
    // Same pattern as the save view. The field and the id both keep the spelling lienar.
    view = Utils.findRequiredView(source, R.id.lienar_province, "field 'lienarProvince' and method 'viewClick'");
    target.lienarProvince = Utils.castView(view, R.id.lienar_province, "field 'lienarProvince'", LinearLayout.class);
    lienarProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.orderDetailAddressInfoEt = Utils.findRequiredViewAsType(source, R.id.order_detail_addressInfoEt, "field 'orderDetailAddressInfoEt'", EditText.class);
    target.linearAddressinfo = Utils.findRequiredViewAsType(source, R.id.linear_addressinfo, "field 'linearAddressinfo'", LinearLayout.class);
    target.orderLogisticsLl = Utils.findRequiredViewAsType(source, R.id.orderLogisticsLl, "field 'orderLogisticsLl'", LinearLayout.class);
    target.orderLogisticsRv = Utils.findRequiredViewAsType(source, R.id.orderLogisticsRv, "field 'orderLogisticsRv'", RecyclerView.class);
    target.scrollOrderDetail = Utils.findRequiredViewAsType(source, R.id.scroll_order_detail, "field 'scrollOrderDetail'", NestedScrollView.class);
    // The copy view gets only a click handler and no field, so the activity can reach it only
    // through the view passed to viewClick.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'viewClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method still works
    // on the activity.
    OrderDetailsActivity target = this.target;
    // A second unbind throws here, before it changes anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views and their layout be collected even while the
    // activity object is still alive.
    target.orderTitleBar = null;
    target.orderDetailNameEt = null;
    target.orderDetailMobileEt = null;
    target.orderDetailAddressEt = null;
    target.orderDetailIdTv = null;
    target.orderDetailTimeTv = null;
    target.orderDetailPayTypeTv = null;
    target.orderDetailPayTimeTv = null;
    target.orderDetailAccountTv = null;
    target.orderDetailStateTv = null;
    target.orderDetailDistrTv = null;
    target.orderDetailDistrAccTv = null;
    target.orderDetailItemRv = null;
    target.orderDetailAmountTv = null;
    target.orderDetailFareTv = null;
    target.orderDetailFavourableTv = null;
    target.orderDetailTotalTv = null;
    target.orderDetailSaveTv = null;
    target.orderDetailSaveRl = null;
    target.orderDetailUpdateLinear = null;
    target.stateIv = null;
    target.stateTv = null;
    target.tanksTv = null;
    target.timeTv = null;
    target.orderDetailUpdateTotalEd = null;
    target.linearOrderDetailDistr = null;
    target.linearOrderDetailDistrAccount = null;
    target.linearOrderDetailPayTimeTv = null;
    target.linearOrderDetailAccountTv = null;
    target.lienarProvince = null;
    target.orderDetailAddressInfoEt = null;
    target.linearAddressinfo = null;
    target.orderLogisticsLl = null;
    target.orderLogisticsRv = null;
    target.scrollOrderDetail = null;

    // Each anonymous listener captures target, so the listeners are removed as well. Without this
    // the views would keep calling viewClick and keep the activity reachable.
    saveView.setOnClickListener(null);
    saveView = null;
    lienarProvinceView.setOnClickListener(null);
    lienarProvinceView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
