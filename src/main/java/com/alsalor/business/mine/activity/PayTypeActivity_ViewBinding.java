/*
 * Binds PayTypeActivity's two check images and three text views from a view tree. It sends clicks
 * on the WeChat row, the Alipay row and the pay button to viewClick through debouncing listeners,
 * which suppress rapid repeat taps. unbind clears each field and listener, and throws if called a
 * second time.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  private PayTypeActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231846;

  private View view2131231848;

  private View view2131231843;

  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error.
    target.wxImg = Utils.findRequiredViewAsType(source, R.id.paytype_wx_img, "field 'wxImg'", ImageView.class);
    target.zfbImg = Utils.findRequiredViewAsType(source, R.id.paytype_zfb_img, "field 'zfbImg'", ImageView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.paytype_money_tv, "field 'moneyTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.paytype_no_tv, "field 'noTv'", TextView.class);
    target.hintNoTv = Utils.findRequiredViewAsType(source, R.id.paytype_hint_no_tv, "field 'hintNoTv'", TextView.class);
    // viewClick tells the three views apart by id, so all three share the same forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.paytype_wx_rel, "method 'viewClick'");
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paytype_zfb_rel, "method 'viewClick'");
    view2131231848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paytype_pay_tv, "method 'viewClick'");
    view2131231843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxImg = null;
    target.zfbImg = null;
    target.moneyTv = null;
    target.noTv = null;
    target.hintNoTv = null;

    view2131231846.setOnClickListener(null);
    view2131231846 = null;
    view2131231848.setOnClickListener(null);
    view2131231848 = null;
    view2131231843.setOnClickListener(null);
    view2131231843 = null;
  }
}
