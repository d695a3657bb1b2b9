/*
 * Finds the role name field and the save text view by id in the given root and assigns them to
 * CreateRoleActivity, throwing at bind time if either id is missing or has another view type.
 * unbind clears both fields and may run only once.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class CreateRoleActivity_ViewBinding implements Unbinder {
  private CreateRoleActivity target;

  /**
   * Uses the activity's decor view as the root, so its content view must already be set.
   */
  public CreateRoleActivity_ViewBinding(CreateRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateRoleActivity_ViewBinding(CreateRoleActivity target, View source) {
    this.target = target;

    target.roleNameEt = Utils.findRequiredViewAsType(source, R.id.role_name_et, "field 'roleNameEt'", EditText.class);
    target.roleSaveTv = Utils.findRequiredViewAsType(source, R.id.role_save_tv, "field 'roleSaveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateRoleActivity target = this.target;
    // A null target marks bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleNameEt = null;
    target.roleSaveTv = null;
  }
}
