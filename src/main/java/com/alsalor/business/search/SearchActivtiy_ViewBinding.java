/*
 * Connects SearchActivtiy's four @BindView fields to views: the constructor looks each one up by
 * id under a root view and assigns it with a type check, and unbind sets them back to null.
 */
package com.alsalor.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.FlowLayout;
import com.ralnolor.library.uikit.TitleBar;

public class SearchActivtiy_ViewBinding implements Unbinder {
  private SearchActivtiy target;

  public SearchActivtiy_ViewBinding(SearchActivtiy target) {
    // With no root given, the lookup starts from the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivtiy_ViewBinding(SearchActivtiy target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once; the quoted field name goes into that error
    // message.
    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_titleBar, "field 'searchTitleBar'", TitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.tv_search_delete, "field 'ivSearchDelete'", TextView.class);
    target.mFlow = Utils.findRequiredViewAsType(source, R.id.search_flow, "field 'mFlow'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivtiy target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleBar = null;
    target.etSearch = null;
    target.ivSearchDelete = null;
    target.mFlow = null;
  }
}
