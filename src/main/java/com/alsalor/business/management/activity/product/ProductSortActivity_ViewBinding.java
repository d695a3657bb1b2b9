/*
 * Butter Knife view binding that looks up the RecyclerView with id sort_recycler and assigns it to
 * ProductSortActivity.sortRecycler; unbind clears it.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ProductSortActivity_ViewBinding implements Unbinder {
  private ProductSortActivity target;

  public ProductSortActivity_ViewBinding(ProductSortActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSortActivity_ViewBinding(ProductSortActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type.
    target.sortRecycler = Utils.findRequiredViewAsType(source, R.id.sort_recycler, "field 'sortRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSortActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortRecycler = null;
  }
}
