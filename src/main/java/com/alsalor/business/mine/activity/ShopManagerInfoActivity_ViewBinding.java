/*
 * Wires ShopManagerInfoActivity's annotated fields and its click handler to views in the layout,
 * and undoes that wiring in unbind. The constructor looks up each view by id under a root view,
 * casts it to the field's type and assigns it. The five clickable views also get a listener that
 * forwards to onViewClicked, and they are kept in fields so unbind can detach those listeners.
 * unbind clears the target and every field, and it can be called only once.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class ShopManagerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value is how unbind detects a second call.
   */
  private ShopManagerInfoActivity target;

  /**
   * Held only so unbind can remove the click listener from this view; the other four view fields
   * serve the same purpose.
   */
  private View view2131231377;

  private View view2131231383;

  private View view2131231385;

  private View view2131231380;

  private View view2131231374;

  public ShopManagerInfoActivity_ViewBinding(ShopManagerInfoActivity target) {
    // With no explicit root, the search covers the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopManagerInfoActivity_ViewBinding(final ShopManagerInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the view is missing or has the
    // wrong type, so a layout change that drops one of these ids breaks at bind time.
    target.infoTitleBar = Utils.findRequiredViewAsType(source, R.id.info_titleBar, "field 'infoTitleBar'", TitleBar.class);
    // Views that are both fields and click targets are looked up once, cast separately for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.info_company_cb, "field 'infoCompanyCb' and method 'onViewClicked'");
    target.infoCompanyCb = Utils.castView(view, R.id.info_company_cb, "field 'infoCompanyCb'", CheckBox.class);
    view2131231377 = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has just handled, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_personal_cb, "field 'infoPersonalCb' and method 'onViewClicked'");
    target.infoPersonalCb = Utils.castView(view, R.id.info_personal_cb, "field 'infoPersonalCb'", CheckBox.class);
    view2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoCompanyEt = Utils.findRequiredViewAsType(source, R.id.info_company_et, "field 'infoCompanyEt'", EditText.class);
    target.infoCodeEt = Utils.findRequiredViewAsType(source, R.id.info_code_et, "field 'infoCodeEt'", EditText.class);
    target.infoBankEt = Utils.findRequiredViewAsType(source, R.id.info_bank_et, "field 'infoBankEt'", EditText.class);
    target.infoAccountEt = Utils.findRequiredViewAsType(source, R.id.info_account_et, "field 'infoAccountEt'", EditText.class);
    target.infoCompanyLl = Utils.findRequiredViewAsType(source, R.id.info_company_ll, "field 'infoCompanyLl'", LinearLayout.class);
    target.infoNameEt = Utils.findRequiredViewAsType(source, R.id.info_name_et, "field 'infoNameEt'", EditText.class);
    target.infoIcEt = Utils.findRequiredViewAsType(source, R.id.info_ic_et, "field 'infoIcEt'", EditText.class);
    target.infoPersonalLl = Utils.findRequiredViewAsType(source, R.id.info_personal_ll, "field 'infoPersonalLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.info_save_tv, "field 'infoSaveTv' and method 'onViewClicked'");
    target.infoSaveTv = Utils.castView(view, R.id.info_save_tv, "field 'infoSaveTv'", TextView.class);
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two image slots have no field; they exist here only as click targets.
    view = Utils.findRequiredView(source, R.id.info_front_iv, "method 'onViewClicked'");
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_back_iv, "method 'onViewClicked'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopManagerInfoActivity target = this.target;
    // A second unbind fails at once rather than quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTitleBar = null;
    target.infoCompanyCb = null;
    target.infoPersonalCb = null;
    target.infoCompanyEt = null;
    target.infoCodeEt = null;
    target.infoBankEt = null;
    target.infoAccountEt = null;
    target.infoCompanyLl = null;
    target.infoNameEt = null;
    target.infoIcEt = null;
    target.infoPersonalLl = null;
    target.infoSaveTv = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
