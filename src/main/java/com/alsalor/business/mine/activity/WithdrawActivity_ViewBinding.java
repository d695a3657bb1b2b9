/*
 * Connects WithdrawActivity's annotated fields and click handler to the views under a root view.
 * Each view is found by id, cast to its field's type and assigned to the activity. The four
 * clickable views also get a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * clears the fields and listeners once, and a second call throws.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private WithdrawActivity target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View allTvView;
  private View tvView;
  private View bankManagerView;
  private View addBankManagerView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing, or of the wrong type, fails binding with an error naming the field
    // given in the description string.
    target.settingTitleBar = Utils.findRequiredViewAsType(source, R.id.setting_titleBar, "field 'settingTitleBar'", TitleBar.class);
    target.withdrawBankLogoIv = Utils.findRequiredViewAsType(source, R.id.withdraw_bankLogoIv, "field 'withdrawBankLogoIv'", ImageView.class);
    target.withdrawBankTv = Utils.findRequiredViewAsType(source, R.id.withdraw_bankTv, "field 'withdrawBankTv'", TextView.class);
    target.withdrawBankIdTv = Utils.findRequiredViewAsType(source, R.id.withdraw_bankIdTv, "field 'withdrawBankIdTv'", TextView.class);
    target.withdrawAvailableTv = Utils.findRequiredViewAsType(source, R.id.withdraw_availableTv, "field 'withdrawAvailableTv'", TextView.class);
    target.withdrawAmountEv = Utils.findRequiredViewAsType(source, R.id.withdraw_amountEv, "field 'withdrawAmountEv'", EditText.class);
    // Found as a plain View first so the same reference can be cast into the field, stored for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.withdraw_allTv, "field 'withdrawAllTv' and method 'onViewClicked'");
    target.withdrawAllTv = Utils.castView(view, R.id.withdraw_allTv, "field 'withdrawAllTv'", TextView.class);
    allTvView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawExplainTv = Utils.findRequiredViewAsType(source, R.id.withdraw_explainTv, "field 'withdrawExplainTv'", TextView.class);
    target.withdraw_otherTv = Utils.findRequiredViewAsType(source, R.id.withdraw_otherTv, "field 'withdraw_otherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTv' and method 'onViewClicked'");
    target.withdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_bankManager, "field 'bankManager' and method 'onViewClicked'");
    target.bankManager = Utils.castView(view, R.id.withdraw_bankManager, "field 'bankManager'", LinearLayout.class);
    bankManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_bankManager_add_linear, "field 'addBankManager' and method 'onViewClicked'");
    target.addBankManager = Utils.castView(view, R.id.withdraw_bankManager_add_linear, "field 'addBankManager'", LinearLayout.class);
    addBankManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind a second time throws instead of running a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTitleBar = null;
    target.withdrawBankLogoIv = null;
    target.withdrawBankTv = null;
    target.withdrawBankIdTv = null;
    target.withdrawAvailableTv = null;
    target.withdrawAmountEv = null;
    target.withdrawAllTv = null;
    target.withdrawExplainTv = null;
    target.withdraw_otherTv = null;
    target.withdrawTv = null;
    target.bankManager = null;
    target.addBankManager = null;

    // Removing the listeners drops the views' references back to the activity, and nulling the
    // stored views finishes the clear.
    allTvView.setOnClickListener(null);
    allTvView = null;
    tvView.setOnClickListener(null);
    tvView = null;
    bankManagerView.setOnClickListener(null);
    bankManagerView = null;
    addBankManagerView.setOnClickListener(null);
    addBankManagerView = null;
  }
}
