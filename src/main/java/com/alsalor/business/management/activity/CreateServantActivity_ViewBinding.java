/*
 * Wires a CreateServantActivity to its layout. The constructor looks up each required view by id
 * in the given root, casts it and stores it on the activity, and attaches a click handler to the
 * submit text. unbind later detaches that handler and clears every stored field, and it may run
 * only once.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class CreateServantActivity_ViewBinding implements Unbinder {
  private CreateServantActivity target;

  /**
   * Holds the submit view so unbind can still remove its click listener after the activity's own
   * fields are cleared.
   */
  private View viewbe25;

  public CreateServantActivity_ViewBinding(CreateServantActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateServantActivity_ViewBinding(final CreateServantActivity target, View source) {
    this.target = target;

    View view;
    target.createServantTitle = Utils.findRequiredViewAsType(source, R.id.createServantTitle, "field 'createServantTitle'", TitleBar.class);
    target.createServantIdEt = Utils.findRequiredViewAsType(source, R.id.createServantIdEt, "field 'createServantIdEt'", EditText.class);
    target.createServantNameEt = Utils.findRequiredViewAsType(source, R.id.createServantNameEt, "field 'createServantNameEt'", EditText.class);
    target.createServantMobileEt = Utils.findRequiredViewAsType(source, R.id.createServantMobileEt, "field 'createServantMobileEt'", EditText.class);
    target.createServantPwdEt = Utils.findRequiredViewAsType(source, R.id.createServantPwdEt, "field 'createServantPwdEt'", EditText.class);
    target.createServantRepwdEt = Utils.findRequiredViewAsType(source, R.id.createServantRepwdEt, "field 'createServantRepwdEt'", EditText.class);
    // The submit view is fetched once as a plain View because it is both a stored field and the
    // click source; if the id is missing, lookup fails with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.createServantSubmitTv, "field 'createServantSubmitTv' and method 'onViewClicked'");
    target.createServantSubmitTv = Utils.castView(view, R.id.createServantSubmitTv, "field 'createServantSubmitTv'", TextView.class);
    viewbe25 = view;
    // The debouncing listener ignores clicks that come too close together, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.createServantSubmitLl = Utils.findRequiredViewAsType(source, R.id.createServantSubmitLl, "field 'createServantSubmitLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreateServantActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createServantTitle = null;
    target.createServantIdEt = null;
    target.createServantNameEt = null;
    target.createServantMobileEt = null;
    target.createServantPwdEt = null;
    target.createServantRepwdEt = null;
    target.createServantSubmitTv = null;
    target.createServantSubmitLl = null;

    viewbe25.setOnClickListener(null);
    viewbe25 = null;
  }
}
