/*
 * Connects CommodityScoreActivity's annotated fields to views in its layout and clears them again.
 * Each field is looked up by id under the given root view and cast to its declared type, so a
 * missing id or a wrong view type fails in the constructor. unbind sets every bound field back to
 * null and can be called only once.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityScoreActivity_ViewBinding implements Unbinder {
  private CommodityScoreActivity target;

  public CommodityScoreActivity_ViewBinding(CommodityScoreActivity target) {
    // With no root given, the search starts from the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityScoreActivity_ViewBinding(CommodityScoreActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the text, so a failure says which binding broke.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.score_titlebar, "field 'titleBar'", TitleBar.class);
    target.etScoreSearch = Utils.findRequiredViewAsType(source, R.id.et_score_search, "field 'etScoreSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.score_rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.score_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.score_status, "field 'status'", StatusLayout.class);
    target.scoreLl = Utils.findRequiredViewAsType(source, R.id.ll_score_input, "field 'scoreLl'", LinearLayout.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.et_score_input, "field 'scoreEt'", EditText.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.tv_score_send, "field 'scoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityScoreActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etScoreSearch = null;
    target.recyclerView = null;
    target.refresh = null;
    target.status = null;
    target.scoreLl = null;
    target.scoreEt = null;
    target.scoreTv = null;
  }
}
