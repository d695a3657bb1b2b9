/*
 * Binds a VerifyPwdActivity's title bar, text view and next button to its fields by looking them
 * up under a root view, and sends debounced clicks on the button to the activity's onViewClicked.
 * unbind nulls those fields and detaches the click listener. It works only once: a second call
 * finds target already null and throws.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class VerifyPwdActivity_ViewBinding implements Unbinder {
  private VerifyPwdActivity target;

  private View nextBtView;

  public VerifyPwdActivity_ViewBinding(VerifyPwdActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPwdActivity_ViewBinding(final VerifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.verifyTitileBar = Utils.findRequiredViewAsType(source, R.id.verify_titileBar, "field 'verifyTitileBar'", TitleBar.class);
    target.verifyTv = Utils.findRequiredViewAsType(source, R.id.verify_tv, "field 'verifyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_bt, "field 'nextBt' and method 'onViewClicked'");
    target.nextBt = Utils.castView(view, R.id.next_bt, "field 'nextBt'", Button.class);
    // Kept apart from target.nextBt so that unbind can still detach the listener after that field
    // has been nulled.
    nextBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyTitileBar = null;
    target.verifyTv = null;
    target.nextBt = null;

    nextBtView.setOnClickListener(null);
    nextBtView = null;
  }
}
