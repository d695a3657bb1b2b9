/*
 * Looks up the seven views that CreateLogisticsActivity uses by id in the given root and assigns
 * them to its fields, then clears those fields on unbind. No click listeners are attached here;
 * the activity wires its own listeners after binding.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class CreateLogisticsActivity_ViewBinding implements Unbinder {
  private CreateLogisticsActivity target;

  /**
   * Searches the activity's decor view, so the content view must already be set.
   */
  public CreateLogisticsActivity_ViewBinding(CreateLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateLogisticsActivity_ViewBinding(CreateLogisticsActivity target, View source) {
    this.target = target;

    // The titleBar field is looked up by the account_titleBar id, so the layout must contain that
    // id as a TitleBar or binding throws.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.account_titleBar, "field 'titleBar'", TitleBar.class);
    target.templateNameEt = Utils.findRequiredViewAsType(source, R.id.templateNameEt, "field 'templateNameEt'", EditText.class);
    target.freeMinAmountTb = Utils.findRequiredViewAsType(source, R.id.freeMinAmountTb, "field 'freeMinAmountTb'", ToggleButton.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.priceEt, "field 'priceEt'", EditText.class);
    target.affixEt = Utils.findRequiredViewAsType(source, R.id.affixEt, "field 'affixEt'", EditText.class);
    target.fixedAffixTb = Utils.findRequiredViewAsType(source, R.id.fixedAffixTb, "field 'fixedAffixTb'", ToggleButton.class);
    target.fixedAffixEt = Utils.findRequiredViewAsType(source, R.id.fixedAffixEt, "field 'fixedAffixEt'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateLogisticsActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.templateNameEt = null;
    target.freeMinAmountTb = null;
    target.priceEt = null;
    target.affixEt = null;
    target.fixedAffixTb = null;
    target.fixedAffixEt = null;
  }
}
