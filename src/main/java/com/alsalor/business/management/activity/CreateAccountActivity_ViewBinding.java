/*
 * Binds the views of a CreateAccountActivity layout onto the activity's fields, sends clicks on
 * the role and submit text views to its onViewClicked method, and undoes both on unbind. The
 * constructor looks up each required view by id in the given root. It keeps the two clickable
 * views so their listeners can be cleared later. unbind may run only once; a second call throws.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class CreateAccountActivity_ViewBinding implements Unbinder {
  private CreateAccountActivity target;

  private View createRoleTvView;

  private View createSubmitTvView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set before this runs.
   */
  public CreateAccountActivity_ViewBinding(CreateAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, quoting the description string, when the id is missing or the view has
   * another type, so a layout change shows up here at bind time rather than later as a null field.
   */
  public CreateAccountActivity_ViewBinding(final CreateAccountActivity target, View source) {
    this.target = target;

    View view;
    target.createTitleBar = Utils.findRequiredViewAsType(source, R.id.create_titleBar, "field 'createTitleBar'", TitleBar.class);
    target.createNameEt = Utils.findRequiredViewAsType(source, R.id.createNameEt, "field 'createNameEt'", EditText.class);
    target.createUserNameEt = Utils.findRequiredViewAsType(source, R.id.createUserNameEt, "field 'createUserNameEt'", EditText.class);
    target.createMobileEt = Utils.findRequiredViewAsType(source, R.id.createMobileEt, "field 'createMobileEt'", EditText.class);
    target.createPwdEt = Utils.findRequiredViewAsType(source, R.id.createPwdEt, "field 'createPwdEt'", EditText.class);
    target.createRepwdEt = Utils.findRequiredViewAsType(source, R.id.createRepwdEt, "field 'createRepwdEt'", EditText.class);
    // The role view is fetched untyped first because it is needed twice: cast to TextView for the
    // field, and kept raw in createRoleTvView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.createRoleTv, "field 'createRoleTv' and method 'onViewClicked'");
    target.createRoleTv = Utils.castView(view, R.id.createRoleTv, "field 'createRoleTv'", TextView.class);
    createRoleTvView = view;
    // DebouncingOnClickListener drops rapid repeated taps. Both views call the same onViewClicked,
    // which must tell them apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createSubmitTv, "field 'createSubmitTv' and method 'onViewClicked'");
    target.createSubmitTv = Utils.castView(view, R.id.createSubmitTv, "field 'createSubmitTv'", TextView.class);
    createSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field and detaches both listeners, so neither the views nor the click closures
   * keep referring to the activity.
   */
  @Override
  public void unbind() {
    CreateAccountActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTitleBar = null;
    target.createNameEt = null;
    target.createUserNameEt = null;
    target.createMobileEt = null;
    target.createPwdEt = null;
    target.createRepwdEt = null;
    target.createRoleTv = null;
    target.createSubmitTv = null;

    createRoleTvView.setOnClickListener(null);
    createRoleTvView = null;
    createSubmitTvView.setOnClickListener(null);
    createSubmitTvView = null;
  }
}
