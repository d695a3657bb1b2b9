/*
 * Fills the funcView and title fields of a GraphicDescriptionActivity from its window and nulls
 * them again in unbind, throwing if unbind runs a second time.
 */
package com.alsalor.business.management.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.FuncEditView;
import com.ralnolor.library.uikit.TitleBar;

public class GraphicDescriptionActivity_ViewBinding implements Unbinder {
  private GraphicDescriptionActivity target;

  public GraphicDescriptionActivity_ViewBinding(GraphicDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No listeners are set here, because the activity sets up its title bar buttons itself after
   * binding.
   */
  public GraphicDescriptionActivity_ViewBinding(GraphicDescriptionActivity target, View source) {
    this.target = target;

    target.funcView = Utils.findRequiredViewAsType(source, R.id.func_view, "field 'funcView'", FuncEditView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.describe_titleBar, "field 'title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    GraphicDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.funcView = null;
    target.title = null;
  }
}
