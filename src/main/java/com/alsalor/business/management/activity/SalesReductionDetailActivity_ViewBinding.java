/*
 * Binds the coupon detail screen's title bar and ten TextViews by id into the activity's fields.
 * It fails as soon as any id is missing or has the wrong view type. unbind clears all eleven
 * fields once. No listeners are attached, so unbinding only sets fields to null.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class SalesReductionDetailActivity_ViewBinding implements Unbinder {
  private SalesReductionDetailActivity target;

  public SalesReductionDetailActivity_ViewBinding(SalesReductionDetailActivity target) {
    // The search starts at the decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesReductionDetailActivity_ViewBinding(SalesReductionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the view is absent or cannot
    // be cast, so a layout change that drops an id fails here rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.reduction_detail_titlebar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.reduction_detail_name_tv, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.reduction_detail_state_tv, "field 'tvState'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.reduction_detail_no_tv, "field 'tvNo'", TextView.class);
    target.tvDenomination = Utils.findRequiredViewAsType(source, R.id.reduction_detail_denomination_tv, "field 'tvDenomination'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.reduction_detail_time_tv, "field 'tvTime'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.reduction_detail_condition_tv, "field 'tvCondition'", TextView.class);
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.reduction_detail_scope_tv, "field 'tvScope'", TextView.class);
    target.tvIssued = Utils.findRequiredViewAsType(source, R.id.reduction_detail_issued_tv, "field 'tvIssued'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.reduction_detail_limit_tv, "field 'tvLimit'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.reduction_detail_create_tv, "field 'tvCreate'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesReductionDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity sees null, so unbind must come after the
    // last view access.
    target.titleBar = null;
    target.tvName = null;
    target.tvState = null;
    target.tvNo = null;
    target.tvDenomination = null;
    target.tvTime = null;
    target.tvCondition = null;
    target.tvScope = null;
    target.tvIssued = null;
    target.tvLimit = null;
    target.tvCreate = null;
  }
}
