/*
 * Wires ProductManagerActivity's annotated fields and its onViewClicked handler to views in its
 * layout. The constructor looks up each id, casts it to the field's type and stores it in the
 * target. Seven clickable views also keep their own reference here and get a listener that
 * forwards to onViewClicked. unbind nulls every target field and detaches those listeners, and it
 * can run only once.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.NoScrollViewPager;

public class ProductManagerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target makes a second unbind throw.
     */
    private ProductManagerActivity target;

    /**
     * Each of these holds one clickable view, so unbind can remove the listener set on it after
     * the target's fields are nulled.
     */
    private View view7f0806e4;
    private View view7f0806e5;
    private View view7f08005c;
    private View view7f0800e8;
    private View view7f0800c4;
    private View view7f0800c2;
    private View view7f08069f;

    public ProductManagerActivity_ViewBinding(ProductManagerActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    public ProductManagerActivity_ViewBinding(final ProductManagerActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted field name when an id is missing or has the wrong
        // type, so a layout without any of these views fails here, at bind time.
        target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
        target.nsPager = Utils.findRequiredViewAsType(source, R.id.ns_pager, "field 'nsPager'", NoScrollViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.work_bar_title_tv, "field 'tvTitle'", TextView.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.title_bar_scan_iv, "field 'left'", ImageView.class);
        // Clickable views are fetched untyped first, then cast, so one lookup serves both the
        // field and the listener; the description names both in error messages.
        view = Utils.findRequiredView(source, R.id.work_bar_edit_iv, "field 'ivRight2' and method 'onViewClicked'");
        target.ivRight2 = Utils.castView(view, R.id.work_bar_edit_iv, "field 'ivRight2'", ImageView.class);
        view7f0806e4 = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable post has run on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_bar_search_iv, "field 'ivRight1' and method 'onViewClicked'");
        target.ivRight1 = Utils.castView(view, R.id.work_bar_search_iv, "field 'ivRight1'", ImageView.class);
        view7f0806e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound without a listener; only the field is set.
        target.rlB2cSaling = Utils.findRequiredViewAsType(source, R.id.rl_product_saling, "field 'rlB2cSaling'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.addProductBt, "field 'btB2cAdd' and method 'onViewClicked'");
        target.btB2cAdd = Utils.castView(view, R.id.addProductBt, "field 'btB2cAdd'", Button.class);
        view7f08005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The checkbox still toggles its own checked state; this listener only forwards the click.
        view = Utils.findRequiredView(source, R.id.cb_saling_all, "field 'cbB2cSalingAll' and method 'onViewClicked'");
        target.cbB2cSalingAll = Utils.castView(view, R.id.cb_saling_all, "field 'cbB2cSalingAll'", CheckBox.class);
        view7f0800e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sold_out, "field 'btB2cSoldOut' and method 'onViewClicked'");
        target.btB2cSoldOut = Utils.castView(view, R.id.bt_sold_out, "field 'btB2cSoldOut'", Button.class);
        view7f0800c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_product_cancel, "field 'btB2cCancel' and method 'onViewClicked'");
        target.btB2cCancel = Utils.castView(view, R.id.bt_product_cancel, "field 'btB2cCancel'", Button.class);
        view7f0800c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.upProductByTimerBt, "field 'upProductByTimerBt' and method 'onViewClicked'");
        target.upProductByTimerBt = Utils.castView(view, R.id.upProductByTimerBt, "field 'upProductByTimerBt'", Button.class);
        view7f08069f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last lookup; every field annotated in the activity is set once the constructor returns.
        target.rlB2cBottom = Utils.findRequiredViewAsType(source, R.id.rl_product_bottom, "field 'rlB2cBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProductManagerActivity target = this.target;
        // Reads target into a local before clearing the field, so the nulling below still reaches
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views.
        target.xTablayout = null;
        target.nsPager = null;
        target.tvTitle = null;
        target.left = null;
        target.ivRight2 = null;
        target.ivRight1 = null;
        target.rlB2cSaling = null;
        target.btB2cAdd = null;
        target.cbB2cSalingAll = null;
        target.btB2cSoldOut = null;
        target.btB2cCancel = null;
        target.upProductByTimerBt = null;
        target.rlB2cBottom = null;

        // Listeners are removed through the kept references, because the matching target fields
        // are already null.
        view7f0806e4.setOnClickListener(null);
        view7f0806e4 = null;
        view7f0806e5.setOnClickListener(null);
        view7f0806e5 = null;
        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f0800e8.setOnClickListener(null);
        view7f0800e8 = null;
        view7f0800c4.setOnClickListener(null);
        view7f0800c4 = null;
        view7f0800c2.setOnClickListener(null);
        view7f0800c2 = null;
        view7f08069f.setOnClickListener(null);
        view7f08069f = null;
    }
}
