/*
 * Connects ChangeMobileActivity to its layout. It assigns the three LinearLayout and EditText
 * fields found under the source view. Clicks on the get-code and next views go to onViewClicked
 * through DebouncingOnClickListener, which ignores rapid repeat clicks. Both clickable views are
 * kept in fields so that unbind can remove their listeners. unbind nulls the activity fields and
 * the listeners, and throws IllegalStateException if called a second time.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  /**
   * Kept only so unbind can detach the listener from the get-code view.
   */
  private View view7f0800f3;

  private View view7f0800f7;

  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.linearNewMobile = Utils.findRequiredViewAsType(source, R.id.new_mobile_ll, "field 'linearNewMobile'", LinearLayout.class);
    target.linearChangeMobile = Utils.findRequiredViewAsType(source, R.id.change_mobile_ll, "field 'linearChangeMobile'", LinearLayout.class);
    target.edNewMobile = Utils.findRequiredViewAsType(source, R.id.new_mobile_et, "field 'edNewMobile'", EditText.class);
    // findRequiredView throws if the id is not found under source, so a layout without this view
    // fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.change_getCode_tv, "method 'onViewClicked'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_next_bt, "method 'onViewClicked'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearNewMobile = null;
    target.linearChangeMobile = null;
    target.edNewMobile = null;

    // Removing the listeners drops the views' references to the activity once it is unbound.
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
  }
}
