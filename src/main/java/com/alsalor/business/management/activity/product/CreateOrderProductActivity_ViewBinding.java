/*
 * Binds the product-creation screen's views into CreateOrderProductActivity, forty-three fields in
 * all, and sends clicks on seven of them to the activity's one onViewClicked handler. Many field
 * names do not match their layout ids, so the id in each lookup, not the field name, decides which
 * view a field gets. Every lookup is required, and a missing id or a wrong view class throws while
 * binding. The clickable views are also held in private fields so unbind can detach their
 * listeners after nulling the activity's fields. unbind may run once; a later call throws.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;
import android.widget.CheckBox;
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
import com.ralnolor.library.uikit.TitleBar;

public class CreateOrderProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CreateOrderProductActivity target;

  /**
   * These hold the seven click-bound views. Some are named after the id, not the activity field:
   * upVideoView holds upVideoIv and createB2cAreaTvView holds tvArea.
   */
  private View createB2cCategoryTvView;
  private View createB2cBrandTvView;
  private View specLlView;
  private View templateLlView;
  private View upVideoView;
  private View upVideoCoverView;
  private View createB2cAreaTvView;

  public CreateOrderProductActivity_ViewBinding(CreateOrderProductActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderProductActivity_ViewBinding(final CreateOrderProductActivity target,
                                                View source) {
    this.target = target;

    View view;
    // The title bar is a class from the ralnolor uikit library and is type-checked like the
    // platform widgets.
    target.selectAccessoriesTitlebar = Utils.findRequiredViewAsType(source, R.id.select_accessories_titlebar, "field 'selectAccessoriesTitlebar'", TitleBar.class);
    // productName is found by create_b2c_name_et. Renaming the field or the id means changing this
    // lookup, since the two names are not linked.
    target.productName = Utils.findRequiredViewAsType(source, R.id.create_b2c_name_et, "field 'productName'", EditText.class);
    // The failure text names both the field and the handler method because this view is bound for
    // both. castView then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.create_b2c_category_tv, "field 'createB2cCategoryTv' and method 'onViewClicked'");
    target.createB2cCategoryTv = Utils.castView(view, R.id.create_b2c_category_tv, "field 'createB2cCategoryTv'", TextView.class);
    createB2cCategoryTvView = view;
    // All seven click bindings call onViewClicked, so the handler has to tell them apart by the
    // view it is passed. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_b2c_brand_tv, "field 'createB2cBrandTv' and method 'onViewClicked'");
    target.createB2cBrandTv = Utils.castView(view, R.id.create_b2c_brand_tv, "field 'createB2cBrandTv'", TextView.class);
    createB2cBrandTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.specRv = Utils.findRequiredViewAsType(source, R.id.create_b2c_spec_rv, "field 'specRv'", RecyclerView.class);
    // mRecyclerView is the view with id create_b2c_img_rv, which is separate from specRv above.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.create_b2c_img_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.createB2cStockEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_stock_et, "field 'createB2cStockEt'", EditText.class);
    target.createB2cSearchKeyEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_search_key_et, "field 'createB2cSearchKeyEt'", EditText.class);
    target.isShowLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_isShow_Ll, "field 'isShowLl'", LinearLayout.class);
    // b2cState is the ToggleButton with id create_b2c_isShow_tb, while isShowLl is its surrounding
    // LinearLayout.
    target.b2cState = Utils.findRequiredViewAsType(source, R.id.create_b2c_isShow_tb, "field 'b2cState'", ToggleButton.class);
    target.createB2cDistributionTb = Utils.findRequiredViewAsType(source, R.id.create_b2c_distribution_tb, "field 'createB2cDistributionTb'", ToggleButton.class);
    target.createB2cSaveLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_save_ll, "field 'createB2cSaveLl'", RelativeLayout.class);
    // b2cView is found without a type check, so any View class in the layout satisfies it.
    target.b2cView = Utils.findRequiredView(source, R.id.b2c_view, "field 'b2cView'");
    // The spec and template containers are whole LinearLayouts bound for clicks, so a tap anywhere
    // inside them reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.create_b2c_spec_ll, "field 'specLl' and method 'onViewClicked'");
    target.specLl = Utils.castView(view, R.id.create_b2c_spec_ll, "field 'specLl'", LinearLayout.class);
    specLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_b2c_template_ll, "field 'templateLl' and method 'onViewClicked'");
    target.templateLl = Utils.castView(view, R.id.create_b2c_template_ll, "field 'templateLl'", LinearLayout.class);
    templateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.create_b2c_template_tv, "field 'tvTemplate'", TextView.class);
    target.attrLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_attr_ll, "field 'attrLl'", LinearLayout.class);
    target.noteEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_note_et, "field 'noteEt'", EditText.class);
    // The field upVideoIv is found by the id up_video, and upVideoCoverIv by up_video_cover.
    view = Utils.findRequiredView(source, R.id.up_video, "field 'upVideoIv' and method 'onViewClicked'");
    target.upVideoIv = Utils.castView(view, R.id.up_video, "field 'upVideoIv'", ImageView.class);
    upVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_video_cover, "field 'upVideoCoverIv' and method 'onViewClicked'");
    target.upVideoCoverIv = Utils.castView(view, R.id.up_video_cover, "field 'upVideoCoverIv'", ImageView.class);
    upVideoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lengEt is spelled as in the activity's field. The lookup uses the id create_b2c_length_et.
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_weight_et, "field 'weightEt'", EditText.class);
    target.lengEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_length_et, "field 'lengEt'", EditText.class);
    target.widthEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_width_et, "field 'widthEt'", EditText.class);
    target.heightEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_height_et, "field 'heightEt'", EditText.class);
    // The commission row, the scale views and the two commission CheckBoxes further down are bound
    // without listeners. Any link between them is handled by the activity.
    target.commissionTypeLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_commissionType_ll, "field 'commissionTypeLl'", LinearLayout.class);
    target.llScale = Utils.findRequiredViewAsType(source, R.id.create_b2c_scale_ll, "field 'llScale'", LinearLayout.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.create_b2c_scale_tv, "field 'tvScale'", TextView.class);
    target.etScale = Utils.findRequiredViewAsType(source, R.id.create_b2c_scale_et, "field 'etScale'", EditText.class);
    target.rateEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_taxRateEt, "field 'rateEt'", EditText.class);
    target.brandLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_brand_ll, "field 'brandLl'", LinearLayout.class);
    target.marketPriceEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_marketPrice_et, "field 'marketPriceEt'", EditText.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.create_b2c_price_et, "field 'priceEt'", EditText.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_price_Ll, "field 'priceLl'", LinearLayout.class);
    target.marketPriceLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_marketPrice_Ll, "field 'marketPriceLl'", LinearLayout.class);
    target.stockLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_stock_Ll, "field 'stockLl'", LinearLayout.class);
    // crateStartVideo is spelled as the activity field is named. It gets no click listener, unlike
    // the upload image views above.
    target.crateStartVideo = Utils.findRequiredViewAsType(source, R.id.crateStartVideo, "field 'crateStartVideo'", ImageView.class);
    target.orderDescNoteEt = Utils.findRequiredViewAsType(source, R.id.b2c_orderDescNoteEt, "field 'orderDescNoteEt'", EditText.class);
    target.orderDescImageRv = Utils.findRequiredViewAsType(source, R.id.b2c_orderDescImageRv, "field 'orderDescImageRv'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.create_b2c_save_tv, "field 'tvSave'", TextView.class);
    // The area text view is the seventh and last click-bound view. Its kept raw view is named
    // after the id, not after the tvArea field.
    view = Utils.findRequiredView(source, R.id.create_b2c_area_tv, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.create_b2c_area_tv, "field 'tvArea'", TextView.class);
    createB2cAreaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commissionTypePriceCb = Utils.findRequiredViewAsType(source, R.id.commissionTypePriceCb, "field 'commissionTypePriceCb'", CheckBox.class);
    target.commissionTypeProportionCb = Utils.findRequiredViewAsType(source, R.id.commissionTypeProportionCb, "field 'commissionTypeProportionCb'", CheckBox.class);
    target.taxRateLl = Utils.findRequiredViewAsType(source, R.id.create_b2c_taxRateLl, "field 'taxRateLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateOrderProductActivity target = this.target;
    // A second unbind finds target already null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any later unbind fails at the guard above, even if this one stops
    // partway.
    this.target = null;

    // All forty-three bound fields are nulled, so activity code that reads any view after unbind
    // gets null.
    target.selectAccessoriesTitlebar = null;
    target.productName = null;
    target.createB2cCategoryTv = null;
    target.createB2cBrandTv = null;
    target.specRv = null;
    target.mRecyclerView = null;
    target.createB2cStockEt = null;
    target.createB2cSearchKeyEt = null;
    target.isShowLl = null;
    target.b2cState = null;
    target.createB2cDistributionTb = null;
    target.createB2cSaveLl = null;
    target.b2cView = null;
    target.specLl = null;
    target.templateLl = null;
    target.tvTemplate = null;
    target.attrLl = null;
    target.noteEt = null;
    target.upVideoIv = null;
    target.upVideoCoverIv = null;
    target.weightEt = null;
    target.lengEt = null;
    target.widthEt = null;
    target.heightEt = null;
    target.commissionTypeLl = null;
    target.llScale = null;
    target.tvScale = null;
    target.etScale = null;
    target.rateEt = null;
    target.brandLl = null;
    target.marketPriceEt = null;
    target.priceEt = null;
    target.priceLl = null;
    target.marketPriceLl = null;
    target.stockLl = null;
    target.crateStartVideo = null;
    target.orderDescNoteEt = null;
    target.orderDescImageRv = null;
    target.tvSave = null;
    target.tvArea = null;
    target.commissionTypePriceCb = null;
    target.commissionTypeProportionCb = null;
    target.taxRateLl = null;

    // Each listener is an anonymous class that captures target. Detaching them stops the views
    // from keeping the activity reachable after unbind.
    createB2cCategoryTvView.setOnClickListener(null);
    createB2cCategoryTvView = null;
    createB2cBrandTvView.setOnClickListener(null);
    createB2cBrandTvView = null;
    specLlView.setOnClickListener(null);
    specLlView = null;
    templateLlView.setOnClickListener(null);
    templateLlView = null;
    upVideoView.setOnClickListener(null);
    upVideoView = null;
    upVideoCoverView.setOnClickListener(null);
    upVideoCoverView = null;
    createB2cAreaTvView.setOnClickListener(null);
    createB2cAreaTvView = null;
  }
}
