/*
 * Connects the annotated view fields of ShopManagerRecommendActivity to views found by id under a
 * root view, and clears them again on unbind. Each lookup throws if the id is missing or the view
 * has a different type, and the message names the field. After unbind the fields are null, which
 * is why the activity's callbacks check status and refreshlayout before using them.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopManagerRecommendActivity_ViewBinding implements Unbinder {
  private ShopManagerRecommendActivity target;

  @UiThread
  public ShopManagerRecommendActivity_ViewBinding(ShopManagerRecommendActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagerRecommendActivity_ViewBinding(ShopManagerRecommendActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.recommend_titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.recommend_status, "field 'status'", StatusLayout.class);
    target.selectAllCb = Utils.findRequiredViewAsType(source, R.id.recommend_selectAllCb, "field 'selectAllCb'", CheckBox.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.recommend_cancelButton, "field 'cancelButton'", Button.class);
    target.bottomRv = Utils.findRequiredViewAsType(source, R.id.bottomRv, "field 'bottomRv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagerRecommendActivity target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshlayout = null;
    target.status = null;
    target.selectAllCb = null;
    target.cancelButton = null;
    target.bottomRv = null;
  }
}
