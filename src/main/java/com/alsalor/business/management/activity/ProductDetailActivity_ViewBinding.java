/*
 * Connects ProductDetailActivity to its layout by looking up ten views by id, checking each one's
 * type, and storing it in the matching activity field. unbind clears those fields again and may
 * run only once. The video player is not bound here; the activity looks it up itself with
 * findViewById.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The window's decor view is used as the search root, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if an id is missing or its view is
    // not of the given class, so a layout mismatch shows up at bind time rather than as a null
    // field later.
    target.detail_titlebar = Utils.findRequiredViewAsType(source, R.id.detail_titlebar, "field 'detail_titlebar'", TitleBar.class);
    target.detailNameTv = Utils.findRequiredViewAsType(source, R.id.detail_name_tv, "field 'detailNameTv'", TextView.class);
    target.detailPriceTv = Utils.findRequiredViewAsType(source, R.id.detail_price_tv, "field 'detailPriceTv'", TextView.class);
    target.detailStockTv = Utils.findRequiredViewAsType(source, R.id.detail_stock_tv, "field 'detailStockTv'", TextView.class);
    target.detailDescLl = Utils.findRequiredViewAsType(source, R.id.detail_desc_ll, "field 'detailDescLl'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fraglayout, "field 'frameLayout'", FrameLayout.class);
    target.startIv = Utils.findRequiredViewAsType(source, R.id.startIv, "field 'startIv'", ImageView.class);
    target.video_ll = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'video_ll'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its layout views.
    target.detail_titlebar = null;
    target.detailNameTv = null;
    target.detailPriceTv = null;
    target.detailStockTv = null;
    target.detailDescLl = null;
    target.banner = null;
    target.frameLayout = null;
    target.startIv = null;
    target.video_ll = null;
    target.scrollView = null;
  }
}
