/*
 * Binds PublishPromotionActivity's annotated fields to views in its layout and routes clicks from
 * eight of them to onViewClicked. The constructor looks up each view under source by id, casts it
 * and stores it in the activity field. For each clickable view it also keeps the view in a private
 * field and attaches a DebouncingOnClickListener. unbind reverses both steps and may be called
 * only once per instance.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class PublishPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  private PublishPromotionActivity target;

  /**
   * Kept only so unbind can remove the listener from this view. The seven view fields below do the
   * same for their own views.
   */
  private View view7f08069d;

  private View view7f080365;

  private View view7f08006d;

  private View view7f08069a;

  private View view7f080363;

  private View view7f08001f;

  private View view7f08049c;

  private View view7f08049a;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public PublishPromotionActivity_ViewBinding(PublishPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishPromotionActivity_ViewBinding(final PublishPromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type.
    // The quoted text names the field in that error.
    target.publishTitlebar = Utils.findRequiredViewAsType(source, R.id.publish_titlebar, "field 'publishTitlebar'", TitleBar.class);
    target.couponTypeNameEt = Utils.findRequiredViewAsType(source, R.id.couponTypeNameEt, "field 'couponTypeNameEt'", EditText.class);
    target.denominationEt = Utils.findRequiredViewAsType(source, R.id.denominationEt, "field 'denominationEt'", EditText.class);
    // Fetched as a plain View first, so the same instance can be cast for the field and kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.unlimited_cb, "field 'unlimitedCb' and method 'onViewClicked'");
    target.unlimitedCb = Utils.castView(view, R.id.unlimited_cb, "field 'unlimitedCb'", CheckBox.class);
    view7f08069d = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.limited_cb, "field 'limitedCb' and method 'onViewClicked'");
    target.limitedCb = Utils.castView(view, R.id.limited_cb, "field 'limitedCb'", CheckBox.class);
    view7f080365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.couConditionEt = Utils.findRequiredViewAsType(source, R.id.couCondition_et, "field 'couConditionEt'", EditText.class);
    target.issuedNumEt = Utils.findRequiredViewAsType(source, R.id.issuedNumEt, "field 'issuedNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_cb, "field 'allCb' and method 'onViewClicked'");
    target.allCb = Utils.castView(view, R.id.all_cb, "field 'allCb'", CheckBox.class);
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unAll_cb, "field 'unAllCb' and method 'onViewClicked'");
    target.unAllCb = Utils.castView(view, R.id.unAll_cb, "field 'unAllCb'", CheckBox.class);
    view7f08069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.limitNumType_cb, "field 'limitNumTypeCb' and method 'onViewClicked'");
    target.limitNumTypeCb = Utils.castView(view, R.id.limitNumType_cb, "field 'limitNumTypeCb'", CheckBox.class);
    view7f080363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.UnlimitNumType_cb, "field 'UnlimitNumTypeCb' and method 'onViewClicked'");
    target.UnlimitNumTypeCb = Utils.castView(view, R.id.UnlimitNumType_cb, "field 'UnlimitNumTypeCb'", CheckBox.class);
    view7f08001f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.limitNumEt = Utils.findRequiredViewAsType(source, R.id.limitNum_et, "field 'limitNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_startTime_tv, "field 'publishStartTimeTv' and method 'onViewClicked'");
    target.publishStartTimeTv = Utils.castView(view, R.id.publish_startTime_tv, "field 'publishStartTimeTv'", TextView.class);
    view7f08049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_endTime_tv, "field 'publishEndTimeTv' and method 'onViewClicked'");
    target.publishEndTimeTv = Utils.castView(view, R.id.publish_endTime_tv, "field 'publishEndTimeTv'", TextView.class);
    view7f08049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save label gets no listener here; the activity attaches its own in onViewCreated.
    target.publishSaveTv = Utils.findRequiredViewAsType(source, R.id.publish_save_tv, "field 'publishSaveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishPromotionActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any later read of these fields in the activity
    // sees null.
    target.publishTitlebar = null;
    target.couponTypeNameEt = null;
    target.denominationEt = null;
    target.unlimitedCb = null;
    target.limitedCb = null;
    target.couConditionEt = null;
    target.issuedNumEt = null;
    target.allCb = null;
    target.unAllCb = null;
    target.limitNumTypeCb = null;
    target.UnlimitNumTypeCb = null;
    target.limitNumEt = null;
    target.publishStartTimeTv = null;
    target.publishEndTimeTv = null;
    target.publishSaveTv = null;

    // Each listener is removed before its view reference is dropped. The listeners capture the
    // activity, so the detached views no longer hold it.
    view7f08069d.setOnClickListener(null);
    view7f08069d = null;
    view7f080365.setOnClickListener(null);
    view7f080365 = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f08069a.setOnClickListener(null);
    view7f08069a = null;
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
    view7f08001f.setOnClickListener(null);
    view7f08001f = null;
    view7f08049c.setOnClickListener(null);
    view7f08049c = null;
    view7f08049a.setOnClickListener(null);
    view7f08049a = null;
  }
}
