/*
 * Connects the five menu rows of ShopManagerActivity to its onViewClicked method. Each row is
 * found by id and given a DebouncingOnClickListener that forwards the tapped view. Each row is
 * also kept in a field of its own so that unbind can detach its listener. Unbind releases the
 * activity, removes every listener and clears every stored view; a second unbind throws.
 */
package com.alsalor.business.management.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ShopManagerActivity_ViewBinding implements Unbinder {
    private ShopManagerActivity target;

    /**
     * One stored row per bound id, kept only so unbind can remove its click listener.
     */
    private View view7f080450;
    private View view7f08042f;
    private View view7f08042d;
    private View view7f08044c;
    private View view7f080430;

    public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the quoted method name
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.order_subject_manager_ll, "method 'onViewClicked'");
        view7f080450 = view;
        // Butter Knife's debouncing listener ignores rapid repeat clicks and passes an accepted
        // click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view so that onViewClicked can choose its action by the
                // view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_brand_manager_ll, "method 'onViewClicked'");
        view7f08042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_attribute_manager_ll, "method 'onViewClicked'");
        view7f08042d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_recommend_manager_ll, "method 'onViewClicked'");
        view7f08044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_browse_manager_ll, "method 'onViewClicked'");
        view7f080430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removes the listener before dropping the reference, so the row no longer calls back into
        // the released activity.
        view7f080450.setOnClickListener(null);
        view7f080450 = null;
        view7f08042f.setOnClickListener(null);
        view7f08042f = null;
        view7f08042d.setOnClickListener(null);
        view7f08042d = null;
        view7f08044c.setOnClickListener(null);
        view7f08044c = null;
        view7f080430.setOnClickListener(null);
        view7f080430 = null;
    }
}
