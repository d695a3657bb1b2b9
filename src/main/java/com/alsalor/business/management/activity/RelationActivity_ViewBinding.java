/*
 * Binds RelationActivity's expandableLv field to the ExpandableListView with that id, failing at
 * bind time if it is missing or of another type. unbind clears the field.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class RelationActivity_ViewBinding implements Unbinder {
  private RelationActivity target;

  public RelationActivity_ViewBinding(RelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationActivity_ViewBinding(RelationActivity target, View source) {
    this.target = target;

    target.expandableLv = Utils.findRequiredViewAsType(source, R.id.expandableLv, "field 'expandableLv'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    RelationActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLv = null;
  }
}
