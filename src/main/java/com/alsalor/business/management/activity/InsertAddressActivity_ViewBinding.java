/*
 * Looks up the six form views of an InsertAddressActivity in its window and stores them in the
 * activity's fields; unbind nulls the same six fields. No listeners are installed, so unbind has
 * none to remove, and calling it twice throws.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class InsertAddressActivity_ViewBinding implements Unbinder {
  private InsertAddressActivity target;

  /**
   * Uses the decor view as the root, so the activity's layout must already be in place when this
   * constructor runs.
   */
  public InsertAddressActivity_ViewBinding(InsertAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
   * field name appears in the message.
   */
  public InsertAddressActivity_ViewBinding(InsertAddressActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.editReceive = Utils.findRequiredViewAsType(source, R.id.editReceive, "field 'editReceive'", EditText.class);
    target.selectArea = Utils.findRequiredViewAsType(source, R.id.selectArea, "field 'selectArea'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", EditText.class);
    target.editMobild = Utils.findRequiredViewAsType(source, R.id.editMobild, "field 'editMobild'", EditText.class);
    target.editTelephone = Utils.findRequiredViewAsType(source, R.id.editTelephone, "field 'editTelephone'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, so a repeat call
    // fails at the null check below.
    InsertAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editReceive = null;
    target.selectArea = null;
    target.editAddress = null;
    target.editMobild = null;
    target.editTelephone = null;
  }
}
