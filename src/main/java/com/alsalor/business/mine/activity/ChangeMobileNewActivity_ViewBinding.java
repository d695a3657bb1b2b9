/*
 * Assigns ChangeMobileNewActivity's eight layout fields from the source view, which defaults to
 * the window's decor view. Clicks on the get-code and next views are routed to onViewClicked
 * through debouncing listeners. Each of those two views is found once and used both as a field,
 * through castView, and as a click target, which is why their lookup messages name both a field
 * and a method. unbind clears every field, removes both listeners and throws IllegalStateException
 * on a second call.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class ChangeMobileNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private ChangeMobileNewActivity target;

  /**
   * Kept only so unbind can remove the get-code view's click listener.
   */
  private View view7f0800f3;

  private View view7f0800f7;

  public ChangeMobileNewActivity_ViewBinding(ChangeMobileNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileNewActivity_ViewBinding(final ChangeMobileNewActivity target, View source) {
    this.target = target;

    View view;
    target.mobileLl = Utils.findRequiredViewAsType(source, R.id.change_mobile_ll, "field 'mobileLl'", LinearLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.change_code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_getCode_tv, "field 'getCodeTv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws otherwise, so a wrong widget
    // type in the layout fails at bind time.
    target.getCodeTv = Utils.castView(view, R.id.change_getCode_tv, "field 'getCodeTv'", TextView.class);
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeMobileTitlebar = Utils.findRequiredViewAsType(source, R.id.change_mobile_titlebar, "field 'changeMobileTitlebar'", TitleBar.class);
    target.changeMobileTv = Utils.findRequiredViewAsType(source, R.id.change_mobile_tv, "field 'changeMobileTv'", TextView.class);
    target.newMobileEt = Utils.findRequiredViewAsType(source, R.id.new_mobile_et, "field 'newMobileEt'", EditText.class);
    target.newMobileLl = Utils.findRequiredViewAsType(source, R.id.new_mobile_ll, "field 'newMobileLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_next_bt, "field 'changeNextBt' and method 'onViewClicked'");
    // The same view object is both the changeNextBt field and the click target stored below, so
    // one lookup serves both.
    target.changeNextBt = Utils.castView(view, R.id.change_next_bt, "field 'changeNextBt'", Button.class);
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
    ChangeMobileNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileLl = null;
    target.codeEt = null;
    target.getCodeTv = null;
    target.changeMobileTitlebar = null;
    target.changeMobileTv = null;
    target.newMobileEt = null;
    target.newMobileLl = null;
    target.changeNextBt = null;

    // Removing the listeners drops the views' references to the activity once it is unbound.
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
  }
}
