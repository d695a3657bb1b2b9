/*
 * Binds the fields of CreateShopOrderProductActivity to views looked up by resource id through
 * Butter Knife, and sends clicks on nine of them to the activity's onViewClicked method.
 * Construction looks up every view under one root and throws on the first id that is missing or
 * has an unexpected widget class, so a partly bound activity is never returned. For each clickable
 * view the binding keeps its own reference. unbind later uses those references to detach the
 * listeners, after nulling the activity's fields, and refuses to run a second time.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class CreateShopOrderProductActivity_ViewBinding implements Unbinder {
  /**
   * Target of the binding. unbind nulls it, which marks the binding as spent.
   */
  private CreateShopOrderProductActivity target;

  /**
   * Held so unbind can detach this view's listener once the activity's field is gone. The eight
   * View fields below serve the same purpose for the other clickable views.
   */
  private View shopCategoryTvView;

  private View shopTypeTvView;

  private View shopTemplateLlView;

  private View shopBrandLlView;

  private View shopSpecLlView;

  private View upVideoIvView;

  private View upVideoCoverIvView;

  private View shopStartTimeView;

  private View shopEndTimeView;

  /**
   * Uses the window's decor view as the lookup root, so this form only works once the activity's
   * layout has been set. Before that, the first required lookup throws.
   */
  public CreateShopOrderProductActivity_ViewBinding(CreateShopOrderProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateShopOrderProductActivity_ViewBinding(final CreateShopOrderProductActivity target,
      View source) {
    this.target = target;

    // Scratch reference, reused for each view that is both a field and a click target.
    View view;
    // Fetched without a type so the one instance can be cast for the field, kept for unbind and
    // given a listener. The quoted text appears only in the exception message.
    view = Utils.findRequiredView(source, R.id.shopCategoryTv, "field 'shopCategoryTv' and method 'onViewClicked'");
    target.shopCategoryTv = Utils.castView(view, R.id.shopCategoryTv, "field 'shopCategoryTv'", TextView.class);
    shopCategoryTvView = view;
    // Debounced so a second tap that arrives before the first has been handled is dropped. Every
    // listener here forwards to the same onViewClicked, so that method has to tell the nine
    // sources apart from the View argument, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopTypeTv, "field 'shopTypeTv' and method 'onViewClicked'");
    target.shopTypeTv = Utils.castView(view, R.id.shopTypeTv, "field 'shopTypeTv'", TextView.class);
    shopTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The template label is bound on its own, with no listener. Clicks are taken by the
    // surrounding shopTemplateLl on the next lines.
    target.shopTemplateTv = Utils.findRequiredViewAsType(source, R.id.shopTemplateTv, "field 'shopTemplateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopTemplateLl, "field 'shopTemplateLl' and method 'onViewClicked'");
    target.shopTemplateLl = Utils.castView(view, R.id.shopTemplateLl, "field 'shopTemplateLl'", LinearLayout.class);
    shopTemplateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shopNameEt, "field 'shopNameEt'", EditText.class);
    // The brand label likewise gets no listener. Only shopBrandLl, bound just below, reacts to
    // clicks.
    target.shopBrandTv = Utils.findRequiredViewAsType(source, R.id.shopBrandTv, "field 'shopBrandTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopBrandLl, "field 'shopBrandLl' and method 'onViewClicked'");
    target.shopBrandLl = Utils.castView(view, R.id.shopBrandLl, "field 'shopBrandLl'", LinearLayout.class);
    shopBrandLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopNoteEt = Utils.findRequiredViewAsType(source, R.id.shopNoteEt, "field 'shopNoteEt'", EditText.class);
    target.shopSpecTv = Utils.findRequiredViewAsType(source, R.id.shopSpecTv, "field 'shopSpecTv'", TextView.class);
    // Bound as a plain View with no class check, so this lookup can fail only on a missing id.
    target.shopOrderView = Utils.findRequiredView(source, R.id.shopOrderView, "field 'shopOrderView'");
    view = Utils.findRequiredView(source, R.id.shopSpecLl, "field 'shopSpecLl' and method 'onViewClicked'");
    target.shopSpecLl = Utils.castView(view, R.id.shopSpecLl, "field 'shopSpecLl'", LinearLayout.class);
    shopSpecLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSpecRv = Utils.findRequiredViewAsType(source, R.id.shopSpecRv, "field 'shopSpecRv'", RecyclerView.class);
    target.shopAttrLl = Utils.findRequiredViewAsType(source, R.id.shopAttrLl, "field 'shopAttrLl'", LinearLayout.class);
    target.shopAttrRv = Utils.findRequiredViewAsType(source, R.id.shopAttrRv, "field 'shopAttrRv'", RecyclerView.class);
    target.shopMarketPriceEt = Utils.findRequiredViewAsType(source, R.id.shopMarketPriceEt, "field 'shopMarketPriceEt'", EditText.class);
    target.shopMarketPriceLl = Utils.findRequiredViewAsType(source, R.id.shopMarketPriceLl, "field 'shopMarketPriceLl'", LinearLayout.class);
    target.shopPriceEt = Utils.findRequiredViewAsType(source, R.id.shopPriceEt, "field 'shopPriceEt'", EditText.class);
    target.shopPriceLl = Utils.findRequiredViewAsType(source, R.id.shopPriceLl, "field 'shopPriceLl'", LinearLayout.class);
    target.shopStockEt = Utils.findRequiredViewAsType(source, R.id.shopStockEt, "field 'shopStockEt'", EditText.class);
    target.shopStockLl = Utils.findRequiredViewAsType(source, R.id.shopStockLl, "field 'shopStockLl'", LinearLayout.class);
    target.shopTaxRateEt = Utils.findRequiredViewAsType(source, R.id.shopTaxRateEt, "field 'shopTaxRateEt'", EditText.class);
    target.shopSearchKeyEt = Utils.findRequiredViewAsType(source, R.id.shopSearchKeyEt, "field 'shopSearchKeyEt'", EditText.class);
    target.shopIsShowTb = Utils.findRequiredViewAsType(source, R.id.shopIsShowTb, "field 'shopIsShowTb'", ToggleButton.class);
    // The view ids upVideoIv and upVideoCoverIv match the field names here, unlike the prefixed
    // ids in the run order binding.
    view = Utils.findRequiredView(source, R.id.upVideoIv, "field 'upVideoIv' and method 'onViewClicked'");
    target.upVideoIv = Utils.castView(view, R.id.upVideoIv, "field 'upVideoIv'", ImageView.class);
    upVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // startVideoIv is bound but not wired to any listener by this class.
    target.startVideoIv = Utils.findRequiredViewAsType(source, R.id.startVideoIv, "field 'startVideoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upVideoCoverIv, "field 'upVideoCoverIv' and method 'onViewClicked'");
    target.upVideoCoverIv = Utils.castView(view, R.id.upVideoCoverIv, "field 'upVideoCoverIv'", ImageView.class);
    upVideoCoverIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopImageRv = Utils.findRequiredViewAsType(source, R.id.shopImageRv, "field 'shopImageRv'", RecyclerView.class);
    target.shopDescNoteEt = Utils.findRequiredViewAsType(source, R.id.shopDescNoteEt, "field 'shopDescNoteEt'", EditText.class);
    target.shopDescImageRv = Utils.findRequiredViewAsType(source, R.id.shopDescImageRv, "field 'shopDescImageRv'", RecyclerView.class);
    target.shopSaveTv = Utils.findRequiredViewAsType(source, R.id.shopSaveTv, "field 'shopSaveTv'", TextView.class);
    // Cast to RelativeLayout, unlike the LinearLayout rows around it. If the layout changes that
    // widget's class, this cast throws.
    target.shopSaveLl = Utils.findRequiredViewAsType(source, R.id.shopSaveLl, "field 'shopSaveLl'", RelativeLayout.class);
    // The start and end time labels are TextViews that also act as click targets, following the
    // same find, cast, store and listen steps as the views above.
    view = Utils.findRequiredView(source, R.id.shopStartTime, "field 'shopStartTime' and method 'onViewClicked'");
    target.shopStartTime = Utils.castView(view, R.id.shopStartTime, "field 'shopStartTime'", TextView.class);
    shopStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopEndTime, "field 'shopEndTime' and method 'onViewClicked'");
    target.shopEndTime = Utils.castView(view, R.id.shopEndTime, "field 'shopEndTime'", TextView.class);
    shopEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopIsShowLl = Utils.findRequiredViewAsType(source, R.id.shopIsShowLl, "field 'shopIsShowLl'", LinearLayout.class);
    target.shopTaxRateLl = Utils.findRequiredViewAsType(source, R.id.shopTaxRateLl, "field 'shopTaxRateLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the views are still reachable.
    CreateShopOrderProductActivity target = this.target;
    // A repeated unbind throws here instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all activity view fields, so the activity no longer pins the view tree. Activity code
    // that touches them after this point sees null.
    target.shopCategoryTv = null;
    target.shopTypeTv = null;
    target.shopTemplateTv = null;
    target.shopTemplateLl = null;
    target.shopNameEt = null;
    target.shopBrandTv = null;
    target.shopBrandLl = null;
    target.shopNoteEt = null;
    target.shopSpecTv = null;
    target.shopOrderView = null;
    target.shopSpecLl = null;
    target.shopSpecRv = null;
    target.shopAttrLl = null;
    target.shopAttrRv = null;
    target.shopMarketPriceEt = null;
    target.shopMarketPriceLl = null;
    target.shopPriceEt = null;
    target.shopPriceLl = null;
    target.shopStockEt = null;
    target.shopStockLl = null;
    target.shopTaxRateEt = null;
    target.shopSearchKeyEt = null;
    target.shopIsShowTb = null;
    target.upVideoIv = null;
    target.startVideoIv = null;
    target.upVideoCoverIv = null;
    target.shopImageRv = null;
    target.shopDescNoteEt = null;
    target.shopDescImageRv = null;
    target.shopSaveTv = null;
    target.shopSaveLl = null;
    target.shopStartTime = null;
    target.shopEndTime = null;
    target.shopIsShowLl = null;
    target.shopTaxRateLl = null;

    // Each anonymous listener holds target, so detaching it through the stored view breaks the
    // path from view back to activity. This uses the stored fields because the activity's copies
    // were nulled above.
    shopCategoryTvView.setOnClickListener(null);
    shopCategoryTvView = null;
    shopTypeTvView.setOnClickListener(null);
    shopTypeTvView = null;
    shopTemplateLlView.setOnClickListener(null);
    shopTemplateLlView = null;
    shopBrandLlView.setOnClickListener(null);
    shopBrandLlView = null;
    shopSpecLlView.setOnClickListener(null);
    shopSpecLlView = null;
    upVideoIvView.setOnClickListener(null);
    upVideoIvView = null;
    upVideoCoverIvView.setOnClickListener(null);
    upVideoCoverIvView = null;
    shopStartTimeView.setOnClickListener(null);
    shopStartTimeView = null;
    shopEndTimeView.setOnClickListener(null);
    shopEndTimeView = null;
  }
}
