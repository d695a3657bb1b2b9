/*
 * Binds the four views of ShopManagerSubjectActivity's layout to its fields and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root view passed in. Each lookup throws if the id is missing or
 * the view has a different type.
 */
package com.alsalor.business.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopManagerSubjectActivity_ViewBinding implements Unbinder {
  private ShopManagerSubjectActivity target;

  public ShopManagerSubjectActivity_ViewBinding(ShopManagerSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopManagerSubjectActivity_ViewBinding(ShopManagerSubjectActivity target, View source) {
    this.target = target;

    // Every field is read from source, so the activity's content view must already be set when
    // this constructor runs.
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommendRv'", RecyclerView.class);
    target.recommendRefresh = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
    target.recommendStatus = Utils.findRequiredViewAsType(source, R.id.recommend_status, "field 'recommendStatus'", StatusLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.recommend_titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ShopManagerSubjectActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRv = null;
    target.recommendRefresh = null;
    target.recommendStatus = null;
    target.titleBar = null;
  }
}
