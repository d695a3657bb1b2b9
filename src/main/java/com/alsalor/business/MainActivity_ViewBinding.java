/*
 * Binds MainActivity's views from a root view and wires their clicks. The constructor looks up
 * each required view by id, casts it and assigns it to a field on the target. It also gives the
 * three navigation radio buttons debouncing click listeners, and each of them calls
 * initNavigationListener. The views for those buttons are kept here so that unbind can detach
 * their listeners. unbind clears all target fields and may run only once.
 */
package com.alsalor.business;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnolor.library.uikit.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View managementView;

  private View messageView;

  private View mineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", RadioGroup.class);
    // A required lookup throws if the id is missing, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.navigation_management, "field 'managementButton' and method 'initNavigationListener'");
    target.managementButton = Utils.castView(view, R.id.navigation_management, "field 'managementButton'", RadioButton.class);
    // Kept so unbind can remove this listener after the target reference is dropped.
    managementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons share this handler, so initNavigationListener must tell them apart by
        // the RadioButton passed in.
        target.initNavigationListener(Utils.<RadioButton>castParam(clickedView, "doClick", 0, "initNavigationListener", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_message, "field 'messageButton' and method 'initNavigationListener'");
    target.messageButton = Utils.castView(view, R.id.navigation_message, "field 'messageButton'", RadioButton.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.initNavigationListener(Utils.<RadioButton>castParam(clickedView, "doClick", 0, "initNavigationListener", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_mine, "field 'mineButton' and method 'initNavigationListener'");
    target.mineButton = Utils.castView(view, R.id.navigation_mine, "field 'mineButton'", RadioButton.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.initNavigationListener(Utils.<RadioButton>castParam(clickedView, "doClick", 0, "initNavigationListener", 0, RadioButton.class));
      }
    });
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.managementButton = null;
    target.messageButton = null;
    target.mineButton = null;
    target.floatingActionButton = null;

    // Removing the listeners drops their captured references to the activity.
    managementView.setOnClickListener(null);
    managementView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
