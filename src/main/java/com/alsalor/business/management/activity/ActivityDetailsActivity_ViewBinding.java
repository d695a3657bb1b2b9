/*
 * Wires each view field of ActivityDetailsActivity to its layout view by id, and clears those
 * fields again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches any given root view. Because of this, binding must run after
 * the layout has been set. unbind may be called only once per binding, and a second call throws
 * IllegalStateException.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.alsalor.business.utils.MyJzvdStd;
import com.ralnolor.library.uikit.StatusLayout;
import com.youth.banner.Banner;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ActivityDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so each id below may sit anywhere in the
   * activity's content.
   */
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent under source, or its view is not of the given
    // class, findRequiredViewAsType throws and names the field from the description string. A
    // layout change that drops or retypes one of these views therefore fails at bind time, not
    // later at first use.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.act_details_statuslayout, "field 'statusLayout'", StatusLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.act_details_title_tv, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.act_details_price_tv, "field 'tvPrice'", TextView.class);
    target.tvRegistrationEndTime = Utils.findRequiredViewAsType(source, R.id.act_details_registration_end_time_tv, "field 'tvRegistrationEndTime'", TextView.class);
    target.tvRegistrationStartTime = Utils.findRequiredViewAsType(source, R.id.act_details_registration_start_time_tv, "field 'tvRegistrationStartTime'", TextView.class);
    target.tvPayStartTime = Utils.findRequiredViewAsType(source, R.id.act_details_pay_start_time_tv, "field 'tvPayStartTime'", TextView.class);
    target.tvPayEndTime = Utils.findRequiredViewAsType(source, R.id.act_details_pay_end_time_tv, "field 'tvPayEndTime'", TextView.class);
    target.tvActivityStartTime = Utils.findRequiredViewAsType(source, R.id.act_details_activity_start_time_tv, "field 'tvActivityStartTime'", TextView.class);
    target.tvActivityEndTime = Utils.findRequiredViewAsType(source, R.id.act_details_activity_end_time_tv, "field 'tvActivityEndTime'", TextView.class);
    target.tvActivityNote = Utils.findRequiredViewAsType(source, R.id.act_details_activity_introduction_tv, "field 'tvActivityNote'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.act_details_banner, "field 'banner'", Banner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.act_details_scrollview, "field 'scrollView'", ScrollView.class);
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.act_details_fraglayout, "field 'frameLayout'", FrameLayout.class);
    target.video_ll = Utils.findRequiredViewAsType(source, R.id.act_details_video_ll, "field 'video_ll'", LinearLayout.class);
    target.startIv = Utils.findRequiredViewAsType(source, R.id.act_details_start_iv, "field 'startIv'", ImageView.class);
    target.detailDescLl = Utils.findRequiredViewAsType(source, R.id.act_detail_desc_ll, "field 'detailDescLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // Stops a second unbind from running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree once it is
    // unbound.
    target.statusLayout = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvRegistrationEndTime = null;
    target.tvRegistrationStartTime = null;
    target.tvPayStartTime = null;
    target.tvPayEndTime = null;
    target.tvActivityStartTime = null;
    target.tvActivityEndTime = null;
    target.tvActivityNote = null;
    target.banner = null;
    target.scrollView = null;
    target.myJzvdStd = null;
    target.frameLayout = null;
    target.video_ll = null;
    target.startIv = null;
    target.detailDescLl = null;
  }
}
