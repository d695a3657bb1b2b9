/*
 * Binds the virtual account activity's eight views to its fields. ButterKnife's Utils fails with
 * an exception if a required view is missing or has the wrong type. Debounced clicks on
 * balance_cash_tv are sent to onViewClicked. unbind nulls all eight fields and detaches that click
 * listener, and throws if called a second time.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VirtualAccountActivity_ViewBinding implements Unbinder {
  private VirtualAccountActivity target;

  private View balanceCashView;

  public VirtualAccountActivity_ViewBinding(VirtualAccountActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public VirtualAccountActivity_ViewBinding(final VirtualAccountActivity target, View source) {
    this.target = target;

    View view;
    target.virtualMoneyTv = Utils.findRequiredViewAsType(source, R.id.virtualMoneyTv, "field 'virtualMoneyTv'", TextView.class);
    // A single lookup serves both the field and the click handler. The description string names
    // both, so a failure message shows which bindings needed the view.
    view = Utils.findRequiredView(source, R.id.balance_cash_tv, "field 'balanceCashTv' and method 'onViewClicked'");
    target.balanceCashTv = Utils.castView(view, R.id.balance_cash_tv, "field 'balanceCashTv'", TextView.class);
    balanceCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.waitdrawalMoneyTv = Utils.findRequiredViewAsType(source, R.id.waitdrawalMoneyTv, "field 'waitdrawalMoneyTv'", TextView.class);
    target.withdrawalMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdrawalMoneyTv, "field 'withdrawalMoneyTv'", TextView.class);
    target.balanceLl = Utils.findRequiredViewAsType(source, R.id.balance_ll, "field 'balanceLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.virtual_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.virtual_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.virtual_status, "field 'status'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    VirtualAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any repeat call hits the check above instead of nulling fields
    // twice.
    this.target = null;

    target.virtualMoneyTv = null;
    target.balanceCashTv = null;
    target.waitdrawalMoneyTv = null;
    target.withdrawalMoneyTv = null;
    target.balanceLl = null;
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;

    // The listener is detached through the saved view, because target.balanceCashTv has already
    // been nulled above.
    balanceCashView.setOnClickListener(null);
    balanceCashView = null;
  }
}
