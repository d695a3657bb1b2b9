/*
 * Connects the 22 view fields of StatementDetailActivity to the views with matching ids in its
 * layout, and releases them on unbind. One constructor searches the activity window's decor view
 * and the other searches any root view passed in. Both assign every field before returning. unbind
 * nulls the same 22 fields, so the activity no longer holds its views.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class StatementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound. It becomes null after unbind, which marks the bindings as
   * cleared.
   */
  private StatementDetailActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content must already be set.
   */
  public StatementDetailActivity_ViewBinding(StatementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or if the view is not of the requested
   * class, and the quoted field name appears in that error. If a lookup fails partway through, the
   * fields assigned before it stay assigned.
   */
  public StatementDetailActivity_ViewBinding(StatementDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.statement_titleBar, "field 'titleBar'", TitleBar.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.statement_tips_tv, "field 'tipsTv'", TextView.class);
    target.tipsMoneyTv = Utils.findRequiredViewAsType(source, R.id.statement_tips_money_tv, "field 'tipsMoneyTv'", TextView.class);
    // The activity only sets the background of this container, and chooses it from the state
    // extra.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.statement_datail_ll, "field 'linearLayout'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.statement_datail_orderNo_tv, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.statement_datail_orderTime_tv, "field 'tvOrderTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.statement_datail_payType_tv, "field 'tvPayType'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.statement_datail_payMoney_tv, "field 'tvPayMoney'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.statement_datail_payAccount_tv, "field 'tvPayAccount'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.statement_datail_orderType_tv, "field 'tvOrderType'", TextView.class);
    target.tvIsDistribution = Utils.findRequiredViewAsType(source, R.id.statement_datail_isDistribution_tv, "field 'tvIsDistribution'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.statement_datail_userName_tv, "field 'tvUserName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.statement_datail_settlementType_tv, "field 'tvSettlementType'", TextView.class);
    target.tvServantName = Utils.findRequiredViewAsType(source, R.id.statement_datail_servantName_tv, "field 'tvServantName'", TextView.class);
    target.tvServantMoney = Utils.findRequiredViewAsType(source, R.id.statement_datail_servantMoney_tv, "field 'tvServantMoney'", TextView.class);
    target.tvPartnerName = Utils.findRequiredViewAsType(source, R.id.statement_datail_partnerName_tv, "field 'tvPartnerName'", TextView.class);
    target.tvPartnerMoney = Utils.findRequiredViewAsType(source, R.id.statement_datail_partnerMoney_tv, "field 'tvPartnerMoney'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.statement_datail_storeName_tv, "field 'tvStoreName'", TextView.class);
    target.tvStoreMoney = Utils.findRequiredViewAsType(source, R.id.statement_datail_storeMoney_tv, "field 'tvStoreMoney'", TextView.class);
    target.tvDistributorName = Utils.findRequiredViewAsType(source, R.id.statement_datail_distributorName_tv, "field 'tvDistributorName'", TextView.class);
    target.tvDistributorMoney = Utils.findRequiredViewAsType(source, R.id.statement_datail_distributorMoney_tv, "field 'tvDistributorMoney'", TextView.class);
    // The confirm button is bound as a plain TextView; the activity attaches its click listener
    // itself.
    target.tvStatementConfirm = Utils.findRequiredViewAsType(source, R.id.statement_datail_tv_statementConfirm, "field 'tvStatementConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    StatementDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tipsTv = null;
    target.tipsMoneyTv = null;
    target.linearLayout = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    // Rows that initView always hides, such as tvPayType, are still bound and cleared, because the
    // activity hides them through these references.
    target.tvPayType = null;
    target.tvPayMoney = null;
    target.tvPayAccount = null;
    target.tvOrderType = null;
    target.tvIsDistribution = null;
    target.tvUserName = null;
    target.tvSettlementType = null;
    target.tvServantName = null;
    target.tvServantMoney = null;
    target.tvPartnerName = null;
    target.tvPartnerMoney = null;
    target.tvStoreName = null;
    target.tvStoreMoney = null;
    target.tvDistributorName = null;
    target.tvDistributorMoney = null;
    target.tvStatementConfirm = null;
  }
}
