/*
 * Fills the fields of an EnrollDetailsActivity with the views of its layout and routes taps on
 * three of them to the activity's onViewClicked, then clears all of it again in unbind. The
 * one-argument constructor uses the window's decor view as the root and hands over to the
 * two-argument constructor, which does every lookup. The three tappable views are also kept in
 * private fields of this object so that unbind can take their listeners off. Each instance can be
 * unbound once; the null target marks that unbind has already run.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

import org.angmarch.views.NiceSpinner;

public class EnrollDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a later unbind call sees that null and
   * throws.
   */
  private EnrollDetailsActivity target;

  /**
   * Holds the detail_AuditPassTv view after binding so unbind can take its click listener off; the
   * numeric name is kept as it stands.
   */
  private View view2131231274;

  /**
   * Holds the detail_AuditFailTv view for the same reason, so its listener can be removed in
   * unbind.
   */
  private View view2131231273;

  /**
   * Holds the saveAuditTv view, the third tappable view, whose listener unbind also removes.
   */
  private View view2131231872;

  /**
   * Searches the whole window, so the activity's layout must already be set when this runs, or the
   * required lookups below throw.
   */
  public EnrollDetailsActivity_ViewBinding(EnrollDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has another type;
   * the quoted text names the field or method in that error.
   */
  public EnrollDetailsActivity_ViewBinding(final EnrollDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a field and a listener.
    View view;
    target.reductionTitlebar = Utils.findRequiredViewAsType(source, R.id.reduction_titlebar, "field 'reductionTitlebar'", TitleBar.class);
    target.detailOrderIdTv = Utils.findRequiredViewAsType(source, R.id.detail_orderId_tv, "field 'detailOrderIdTv'", TextView.class);
    target.detailStateTv = Utils.findRequiredViewAsType(source, R.id.detail_state_tv, "field 'detailStateTv'", TextView.class);
    target.detailTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_time_tv, "field 'detailTimeTv'", TextView.class);
    target.detailPayTypeTv = Utils.findRequiredViewAsType(source, R.id.detail_payType_tv, "field 'detailPayTypeTv'", TextView.class);
    target.detailPayTypeLl = Utils.findRequiredViewAsType(source, R.id.detail_payType_ll, "field 'detailPayTypeLl'", LinearLayout.class);
    target.detailPayTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_payTime_tv, "field 'detailPayTimeTv'", TextView.class);
    target.detailPayTimeLl = Utils.findRequiredViewAsType(source, R.id.detail_payTime_ll, "field 'detailPayTimeLl'", LinearLayout.class);
    target.detailProductNameTv = Utils.findRequiredViewAsType(source, R.id.detail_productNameTv, "field 'detailProductNameTv'", TextView.class);
    target.detailPicRv = Utils.findRequiredViewAsType(source, R.id.detail_picRv, "field 'detailPicRv'", RecyclerView.class);
    target.detailActivityTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_activityTimeTv, "field 'detailActivityTimeTv'", TextView.class);
    target.detailPriceTv = Utils.findRequiredViewAsType(source, R.id.detail_PriceTv, "field 'detailPriceTv'", TextView.class);
    target.detailCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.detail_CustomerNameTv, "field 'detailCustomerNameTv'", TextView.class);
    target.detailCustomerMobileTv = Utils.findRequiredViewAsType(source, R.id.detail_CustomerMobileTv, "field 'detailCustomerMobileTv'", TextView.class);
    target.detailCustomerIDCardTv = Utils.findRequiredViewAsType(source, R.id.detail_CustomerIDCardTv, "field 'detailCustomerIDCardTv'", TextView.class);
    target.detailCustomerAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_CustomerAddressTv, "field 'detailCustomerAddressTv'", TextView.class);
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.detail_AuditN, "field 'niceSpinner'", NiceSpinner.class);
    target.detailAuditEt = Utils.findRequiredViewAsType(source, R.id.detail_AuditEt, "field 'detailAuditEt'", EditText.class);
    // Tappable views are first fetched untyped, so the same View can be cast into its field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.detail_AuditPassTv, "field 'detailAuditPassTv' and method 'onViewClicked'");
    target.detailAuditPassTv = Utils.castView(view, R.id.detail_AuditPassTv, "field 'detailAuditPassTv'", TextView.class);
    view2131231274 = view;
    // DebouncingOnClickListener drops clicks that follow quickly after an earlier one, so a double
    // tap reaches onViewClicked once; the activity tells the three views apart by the id of the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_AuditFailTv, "field 'detailAuditFailTv' and method 'onViewClicked'");
    target.detailAuditFailTv = Utils.castView(view, R.id.detail_AuditFailTv, "field 'detailAuditFailTv'", TextView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAuditLl = Utils.findRequiredViewAsType(source, R.id.detail_AuditLl, "field 'detailAuditLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.saveAuditTv, "field 'saveAuditTv' and method 'onViewClicked'");
    target.saveAuditTv = Utils.castView(view, R.id.saveAuditTv, "field 'saveAuditTv'", TextView.class);
    view2131231872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saveAuditRL = Utils.findRequiredViewAsType(source, R.id.saveAuditRL, "field 'saveAuditRL'", RelativeLayout.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_payTimeTv, "field 'payTimeTv'", TextView.class);
    target.logLl = Utils.findRequiredViewAsType(source, R.id.detail_LogLl, "field 'logLl'", LinearLayout.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_LogRv, "field 'logRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears fields first and listeners last; the order matters only in that the local copy keeps
   * the activity reachable once this.target is nulled.
   */
  @Override
  public void unbind() {
    EnrollDetailsActivity target = this.target;
    // A second unbind finds target null and fails here instead of touching the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reductionTitlebar = null;
    target.detailOrderIdTv = null;
    target.detailStateTv = null;
    target.detailTimeTv = null;
    target.detailPayTypeTv = null;
    target.detailPayTypeLl = null;
    target.detailPayTimeTv = null;
    target.detailPayTimeLl = null;
    target.detailProductNameTv = null;
    target.detailPicRv = null;
    target.detailActivityTimeTv = null;
    target.detailPriceTv = null;
    target.detailCustomerNameTv = null;
    target.detailCustomerMobileTv = null;
    target.detailCustomerIDCardTv = null;
    target.detailCustomerAddressTv = null;
    target.niceSpinner = null;
    target.detailAuditEt = null;
    target.detailAuditPassTv = null;
    target.detailAuditFailTv = null;
    target.detailAuditLl = null;
    target.saveAuditTv = null;
    target.saveAuditRL = null;
    target.payTimeTv = null;
    target.logLl = null;
    target.logRecyclerView = null;

    // Listeners are removed from the held views so they no longer call into the activity, then the
    // holders are dropped.
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231872.setOnClickListener(null);
    view2131231872 = null;
  }
}
