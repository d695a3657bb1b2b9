/*
 * Looks up the five SalesAreaActivity views by id, stores them in its fields, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view. A lookup fails with the
 * quoted field description if an id is missing or the view has the wrong type.
 */
package com.alsalor.business.management.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class SalesAreaActivity_ViewBinding implements Unbinder {
  private SalesAreaActivity target;

  public SalesAreaActivity_ViewBinding(SalesAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesAreaActivity_ViewBinding(SalesAreaActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.salesArea_titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.salesArea_Rv, "field 'recyclerView'", RecyclerView.class);
    target.salesArea_SaveTv = Utils.findRequiredViewAsType(source, R.id.salesArea_SaveTv, "field 'salesArea_SaveTv'", TextView.class);
    target.nationwideCb = Utils.findRequiredViewAsType(source, R.id.nationwideCb, "field 'nationwideCb'", CheckBox.class);
    target.nationwideLl = Utils.findRequiredViewAsType(source, R.id.nationwideLl, "field 'nationwideLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesAreaActivity target = this.target;
    // A second unbind throws; target is cleared on the next line so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBar = null;
    target.recyclerView = null;
    target.salesArea_SaveTv = null;
    target.nationwideCb = null;
    target.nationwideLl = null;
  }
}
