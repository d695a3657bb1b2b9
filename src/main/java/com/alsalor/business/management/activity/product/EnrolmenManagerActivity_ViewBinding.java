/*
 * Finds each annotated view of EnrolmenManagerActivity by id and assigns it to the matching field.
 * For the six clickable ids it also installs a listener that forwards to onViewClicked. Each
 * lookup throws with a message naming the field if the id is missing, so the constructor finishes
 * only when every view exists. The clickable views are kept in private fields so that unbind can
 * detach their listeners, and unbind then clears the activity fields and can run only once.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.NoScrollViewPager;

public class EnrolmenManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  private EnrolmenManagerActivity target;

  /**
   * Holds the clickable views apart from the activity fields, so their listeners can still be
   * removed after those fields are cleared.
   */
  private View viewIvRight2;
  private View viewIvRight1;
  private View viewBtProAdd;
  private View viewCbProSalingAll;
  private View viewBtProSoldOut;
  private View viewBtProCancel;

  /**
   * Uses the window's decor view as the search root, so lookups cover everything the activity's
   * layout placed in the window.
   */
  public EnrolmenManagerActivity_ViewBinding(EnrolmenManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrolmenManagerActivity_ViewBinding(final EnrolmenManagerActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.work_bar_title_tv, "field 'tvTitle'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.title_bar_scan_iv, "field 'left'", ImageView.class);
    View view;
    // The view is fetched once as a plain View and then cast, because the same view serves both
    // the field and the click binding. The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.work_bar_edit_iv, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.work_bar_edit_iv, "field 'ivRight2'", ImageView.class);
    viewIvRight2 = view;
    // Filters rapid repeat clicks before passing the click to onViewClicked, which then switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_bar_search_iv, "field 'ivRight1' and method 'onViewClicked'");
    target.ivRight1 = Utils.castView(view, R.id.work_bar_search_iv, "field 'ivRight1'", ImageView.class);
    viewIvRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are fetched and cast in one call.
    target.promotionXTablayout = Utils.findRequiredViewAsType(source, R.id.promotion_xTablayout, "field 'promotionXTablayout'", XTabLayout.class);
    target.promotionPager = Utils.findRequiredViewAsType(source, R.id.promotion_pager, "field 'promotionPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_proAdd, "field 'btProAdd' and method 'onViewClicked'");
    target.btProAdd = Utils.castView(view, R.id.bt_proAdd, "field 'btProAdd'", Button.class);
    viewBtProAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on the checkbox also goes to onViewClicked, which flips the select-all flag there.
    view = Utils.findRequiredView(source, R.id.cb_proSaling_all, "field 'cbProSalingAll' and method 'onViewClicked'");
    target.cbProSalingAll = Utils.castView(view, R.id.cb_proSaling_all, "field 'cbProSalingAll'", CheckBox.class);
    viewCbProSalingAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_proSold_out, "field 'btProSoldOut' and method 'onViewClicked'");
    target.btProSoldOut = Utils.castView(view, R.id.bt_proSold_out, "field 'btProSoldOut'", Button.class);
    viewBtProSoldOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_proCancel, "field 'btProCancel' and method 'onViewClicked'");
    target.btProCancel = Utils.castView(view, R.id.bt_proCancel, "field 'btProCancel'", Button.class);
    viewBtProCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProBottom = Utils.findRequiredViewAsType(source, R.id.ll_pro_bottom, "field 'llProBottom'", LinearLayout.class);
    target.rlProSaling = Utils.findRequiredViewAsType(source, R.id.rl_proSaling, "field 'rlProSaling'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnrolmenManagerActivity target = this.target;
    // A second call fails instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.left = null;
    target.ivRight2 = null;
    target.ivRight1 = null;
    target.promotionXTablayout = null;
    target.promotionPager = null;
    target.btProAdd = null;
    target.cbProSalingAll = null;
    target.btProSoldOut = null;
    target.btProCancel = null;
    target.llProBottom = null;
    target.rlProSaling = null;

    // Detaching the listeners drops their references to the activity before the view references
    // are released.
    viewIvRight2.setOnClickListener(null);
    viewIvRight2 = null;
    viewIvRight1.setOnClickListener(null);
    viewIvRight1 = null;
    viewBtProAdd.setOnClickListener(null);
    viewBtProAdd = null;
    viewCbProSalingAll.setOnClickListener(null);
    viewCbProSalingAll = null;
    viewBtProSoldOut.setOnClickListener(null);
    viewBtProSoldOut = null;
    viewBtProCancel.setOnClickListener(null);
    viewBtProCancel = null;
  }
}
