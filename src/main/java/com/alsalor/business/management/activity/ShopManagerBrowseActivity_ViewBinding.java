/*
 * Connects the two RecyclerView fields of ShopManagerBrowseActivity to views in its layout by id,
 * and unbind sets both fields back to null.
 */
package com.alsalor.business.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ShopManagerBrowseActivity_ViewBinding implements Unbinder {
    private ShopManagerBrowseActivity target;

    public ShopManagerBrowseActivity_ViewBinding(ShopManagerBrowseActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopManagerBrowseActivity_ViewBinding(ShopManagerBrowseActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or the view there is not a RecyclerView.
        target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_first, "field 'firstRecyclerView'", RecyclerView.class);
        target.secondRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_second, "field 'secondRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopManagerBrowseActivity target = this.target;
        // unbind may be called only once; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstRecyclerView = null;
        target.secondRecyclerView = null;
    }
}
