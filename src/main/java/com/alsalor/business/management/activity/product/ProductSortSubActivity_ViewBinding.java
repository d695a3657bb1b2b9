/*
 * Butter Knife view binding for ProductSortSubActivity: the constructor looks up the TitleBar
 * (sub_title) and the RecyclerView (recycle) and assigns them to the activity's fields; unbind
 * nulls both.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class ProductSortSubActivity_ViewBinding implements Unbinder {
  private ProductSortSubActivity target;

  public ProductSortSubActivity_ViewBinding(ProductSortSubActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSortSubActivity_ViewBinding(ProductSortSubActivity target, View source) {
    this.target = target;

    // Throws if either view is absent or has the wrong type, so a layout missing sub_title or
    // recycle fails at bind time.
    target.mtitleBar = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mtitleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSortSubActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtitleBar = null;
    target.recyclerView = null;
  }
}
