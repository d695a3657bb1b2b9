/*
 * Wires MineFragment's layout to its fields and click handler: the constructor looks up three
 * views for the fields and eight row views whose taps all go to onViewClicked, keeping each row
 * view so unbind can later detach its listener. unbind clears the fields, removes the listeners
 * and drops the stored views; it must follow the constructor and can run only once.
 */
package com.alsalor.business.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null afterwards marks this binding as
   * already released.
   */
  private MineFragment target;

  /**
   * Each of these eight fields holds one clickable row found in the constructor, kept only so
   * unbind can remove its listener.
   */
  private View view7f0900ba;

  private View view7f0900c6;

  private View view7f0900bf;

  private View view7f0900c4;

  private View view7f0900c0;

  private View view7f0900c1;

  private View view7f0900be;

  private View view7f0900bb;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the fragment layout or the view has
    // another class; the quoted text names the field in that message.
    target.mine_head_cv = Utils.findRequiredViewAsType(source, R.id.mine_head_cv, "field 'mine_head_cv'", CircleImageView.class);
    target.mineShopnameTv = Utils.findRequiredViewAsType(source, R.id.mine_shopname_tv, "field 'mineShopnameTv'", TextView.class);
    target.mineGradeTv = Utils.findRequiredViewAsType(source, R.id.mine_grade_tv, "field 'mineGradeTv'", TextView.class);
    // findRequiredView fails the same way for a missing row, naming onViewClicked as the member
    // that needed it. The local view variable is reused for every row, so each is copied into its
    // own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.mine_card_maintenance_ll, "method 'onViewClicked'");
    view7f0900ba = view;
    // The listener passes the tapped view to onViewClicked so that method can switch on its id;
    // every row below repeats this with the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shop_maintenance_ll, "method 'onViewClicked'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invented_account_ll, "method 'onViewClicked'");
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_safety_center_ll, "method 'onViewClicked'");
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invoice_setting_ll, "method 'onViewClicked'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message_setting_ll, "method 'onViewClicked'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help_ll, "method 'onViewClicked'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_currency_setting_ll, "method 'onViewClicked'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_head_cv = null;
    target.mineShopnameTv = null;
    target.mineGradeTv = null;

    // Listeners are removed before the references are dropped because each listener captures
    // target, so a row view outliving the fragment would otherwise keep the fragment reachable.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
