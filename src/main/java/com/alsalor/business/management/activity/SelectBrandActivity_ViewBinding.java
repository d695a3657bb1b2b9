/*
 * Wires SelectBrandActivity's three @BindView fields to the views in its layout and clears them
 * again on unbind.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class SelectBrandActivity_ViewBinding implements Unbinder {
  private SelectBrandActivity target;

  public SelectBrandActivity_ViewBinding(SelectBrandActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing or its view has the wrong type, ButterKnife
   * throws instead of leaving the field null.
   */
  public SelectBrandActivity_ViewBinding(SelectBrandActivity target, View source) {
    this.target = target;

    target.searchBrandEt = Utils.findRequiredViewAsType(source, R.id.searchBrandEt, "field 'searchBrandEt'", EditText.class);
    target.titleSelectBrand = Utils.findRequiredViewAsType(source, R.id.titleSelectBrand, "field 'titleSelectBrand'", TitleBar.class);
    target.selectBrandRv = Utils.findRequiredViewAsType(source, R.id.selectBrandRv, "field 'selectBrandRv'", RecyclerView.class);
  }

  /**
   * Nulling target first means a second unbind hits the null check and throws rather than clearing
   * the fields twice.
   */
  @Override
  public void unbind() {
    SelectBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBrandEt = null;
    target.titleSelectBrand = null;
    target.selectBrandRv = null;
  }
}
