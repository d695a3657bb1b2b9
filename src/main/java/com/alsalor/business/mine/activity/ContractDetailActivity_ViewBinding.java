/*
 * Looks up the contract detail screen's twenty-three views by id and assigns them straight into
 * ContractDetailActivity's fields, then sets those fields back to null on unbind. The one-argument
 * constructor searches the activity's decor view, so it must run after the content view is set;
 * the two-argument one searches any given root. The same instance can unbind only once.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

/**
 * Binds ContractDetailActivity's views.
 */
public class ContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as spent.
   */
  private ContractDetailActivity target;

  /**
   * getWindow().getDecorView() covers the whole window, so every id below must exist somewhere in
   * the activity's layout by the time this runs.
   */
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
   * source or the view is not an instance of the given class, and the quoted string names the
   * field in the message. A failure part-way leaves the earlier fields already assigned.
   */
  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    target.contractTitleBar = Utils.findRequiredViewAsType(source, R.id.contractTitleBar, "field 'contractTitleBar'", TitleBar.class);
    target.contractCodeLl = Utils.findRequiredViewAsType(source, R.id.contractCodeLl, "field 'contractCodeLl'", LinearLayout.class);
    target.signSealTv = Utils.findRequiredViewAsType(source, R.id.signSealTv, "field 'signSealTv'", TextView.class);
    // The field signSealRel is found under the id saveAuditRL, not an id named after the field, so
    // renaming that id in the layout breaks this lookup.
    target.signSealRel = Utils.findRequiredViewAsType(source, R.id.saveAuditRL, "field 'signSealRel'", RelativeLayout.class);
    target.contractNoTv = Utils.findRequiredViewAsType(source, R.id.contractNoTv, "field 'contractNoTv'", TextView.class);
    target.contractTemplateTv = Utils.findRequiredViewAsType(source, R.id.contractTemplateTv, "field 'contractTemplateTv'", TextView.class);
    target.contractTypeTv = Utils.findRequiredViewAsType(source, R.id.contractTypeTv, "field 'contractTypeTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.bussinessLicenseTv = Utils.findRequiredViewAsType(source, R.id.bussinessLicenseTv, "field 'bussinessLicenseTv'", TextView.class);
    target.legalPersonTv = Utils.findRequiredViewAsType(source, R.id.legalPersonTv, "field 'legalPersonTv'", TextView.class);
    target.legalPersonNumTv = Utils.findRequiredViewAsType(source, R.id.legalPersonNumTv, "field 'legalPersonNumTv'", TextView.class);
    target.contactManTv = Utils.findRequiredViewAsType(source, R.id.contactManTv, "field 'contactManTv'", TextView.class);
    target.contactMobileTv = Utils.findRequiredViewAsType(source, R.id.contactMobileTv, "field 'contactMobileTv'", TextView.class);
    target.bondChargeTv = Utils.findRequiredViewAsType(source, R.id.bondChargeTv, "field 'bondChargeTv'", TextView.class);
    target.serviceChargeTv = Utils.findRequiredViewAsType(source, R.id.serviceChargeTv, "field 'serviceChargeTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    target.signTimeTv = Utils.findRequiredViewAsType(source, R.id.signTimeTv, "field 'signTimeTv'", TextView.class);
    // contractCodeEt is the only EditText here; every other text field is a TextView, and the
    // title bar is the library's TitleBar.
    target.contractCodeEt = Utils.findRequiredViewAsType(source, R.id.contractCodeEt, "field 'contractCodeEt'", EditText.class);
    target.contractCodeTv = Utils.findRequiredViewAsType(source, R.id.contractCodeTv, "field 'contractCodeTv'", TextView.class);
    target.accountStatusTv = Utils.findRequiredViewAsType(source, R.id.accountStatusTv, "field 'accountStatusTv'", TextView.class);
    target.enterpriseSealTv = Utils.findRequiredViewAsType(source, R.id.enterpriseSealTv, "field 'enterpriseSealTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, every view field of the activity is null, so code that runs after
    // unbind must not touch them.
    target.contractTitleBar = null;
    target.contractCodeLl = null;
    target.signSealTv = null;
    target.signSealRel = null;
    target.contractNoTv = null;
    target.contractTemplateTv = null;
    target.contractTypeTv = null;
    target.companyNameTv = null;
    target.bussinessLicenseTv = null;
    target.legalPersonTv = null;
    target.legalPersonNumTv = null;
    target.contactManTv = null;
    target.contactMobileTv = null;
    target.bondChargeTv = null;
    target.serviceChargeTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.stateTv = null;
    target.signTimeTv = null;
    target.contractCodeEt = null;
    target.contractCodeTv = null;
    target.accountStatusTv = null;
    target.enterpriseSealTv = null;
  }
}
