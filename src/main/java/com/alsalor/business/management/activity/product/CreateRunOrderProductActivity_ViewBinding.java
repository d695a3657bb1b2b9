/*
 * Binds the fields of CreateRunOrderProductActivity to views looked up by resource id through
 * Butter Knife, and routes clicks on six of those views to the activity's onViewClicked method.
 * The constructor searches a source root for every view and fails at once if any id is missing or
 * holds the wrong widget class. For each clickable view it also keeps its own reference. unbind
 * reverses the work in one pass: it clears the activity's fields, then detaches the listeners
 * through those kept references, and it may run only once per binding.
 */
package com.alsalor.business.management.activity.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class CreateRunOrderProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and a second unbind detects
   * that to refuse running again.
   */
  private CreateRunOrderProductActivity target;

  /**
   * Exists only so unbind can still reach the category view after the activity's own field has
   * been cleared. The other five View fields below play the same role for their clickable views.
   */
  private View runOrderCategoryTvView;

  private View runOrderBrandTvView;

  private View runOrderSpecLlView;

  private View runOrderTemplateLlView;

  private View runOrderUpVideoIvView;

  private View runOrderVideoCoverIvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   * Otherwise every required lookup below throws.
   */
  public CreateRunOrderProductActivity_ViewBinding(CreateRunOrderProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateRunOrderProductActivity_ViewBinding(final CreateRunOrderProductActivity target,
      View source) {
    this.target = target;

    // Scratch reference, reused for each view that is a field and a click source at once.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted description only feeds the
    // exception message raised when the id is absent or the view is not an EditText.
    target.runOrderNameEt = Utils.findRequiredViewAsType(source, R.id.runOrderNameEt, "field 'runOrderNameEt'", EditText.class);
    // Looked up untyped first, because the same instance is cast for the field, stored for unbind
    // and given a listener. Splitting the steps would need a second lookup.
    view = Utils.findRequiredView(source, R.id.runOrderCategoryTv, "field 'runOrderCategoryTv' and method 'onViewClicked'");
    target.runOrderCategoryTv = Utils.castView(view, R.id.runOrderCategoryTv, "field 'runOrderCategoryTv'", TextView.class);
    runOrderCategoryTvView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a burst of taps yields one call. All six listeners forward to the single
    // onViewClicked, which must tell the sources apart from the View it is given, for example by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runOrderBrandTv, "field 'runOrderBrandTv' and method 'onViewClicked'");
    target.runOrderBrandTv = Utils.castView(view, R.id.runOrderBrandTv, "field 'runOrderBrandTv'", TextView.class);
    runOrderBrandTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.runOrderSpecRv = Utils.findRequiredViewAsType(source, R.id.runOrderSpecRv, "field 'runOrderSpecRv'", RecyclerView.class);
    // The field mRecyclerView takes the view with id runOrderImageRv, and isShowTab on the line
    // after takes runOrderisShowTb. Field names and ids differ here, so search by id as well when
    // renaming either.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.runOrderImageRv, "field 'mRecyclerView'", RecyclerView.class);
    target.runOrderSearchKeyEt = Utils.findRequiredViewAsType(source, R.id.runOrderSearchKeyEt, "field 'runOrderSearchKeyEt'", EditText.class);
    target.isShowTab = Utils.findRequiredViewAsType(source, R.id.runOrderisShowTb, "field 'isShowTab'", ToggleButton.class);
    // No class argument, so runOrderView is bound as a plain View and no cast can fail.
    target.runOrderView = Utils.findRequiredView(source, R.id.runOrderView, "field 'runOrderView'");
    // Same find, cast, store and listen sequence as the category view. It is repeated for the
    // spec, template, video and cover views below.
    view = Utils.findRequiredView(source, R.id.runOrderSpecLl, "field 'runOrderSpecLl' and method 'onViewClicked'");
    target.runOrderSpecLl = Utils.castView(view, R.id.runOrderSpecLl, "field 'runOrderSpecLl'", LinearLayout.class);
    runOrderSpecLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runOrderTemplateLl, "field 'runOrderTemplateLl' and method 'onViewClicked'");
    target.runOrderTemplateLl = Utils.castView(view, R.id.runOrderTemplateLl, "field 'runOrderTemplateLl'", LinearLayout.class);
    runOrderTemplateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.runOrderTemplateTv = Utils.findRequiredViewAsType(source, R.id.runOrderTemplateTv, "field 'runOrderTemplateTv'", TextView.class);
    target.runOrderAttrLl = Utils.findRequiredViewAsType(source, R.id.runOrderAttrLl, "field 'runOrderAttrLl'", LinearLayout.class);
    target.noteEt = Utils.findRequiredViewAsType(source, R.id.runOrderNoteEt, "field 'noteEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.runOrderUpVideoIv, "field 'upVideoIv' and method 'onViewClicked'");
    target.upVideoIv = Utils.castView(view, R.id.runOrderUpVideoIv, "field 'upVideoIv'", ImageView.class);
    runOrderUpVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runOrderVideoCoverIv, "field 'upVideoCoverIv' and method 'onViewClicked'");
    target.upVideoCoverIv = Utils.castView(view, R.id.runOrderVideoCoverIv, "field 'upVideoCoverIv'", ImageView.class);
    runOrderVideoCoverIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, every view is bound without a listener. Any input handling for these fields is
    // not set up by this class.
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.runOrderWeightEt, "field 'weightEt'", EditText.class);
    target.lengEt = Utils.findRequiredViewAsType(source, R.id.runOrderLengthEt, "field 'lengEt'", EditText.class);
    target.widthEt = Utils.findRequiredViewAsType(source, R.id.runOrderWidthEt, "field 'widthEt'", EditText.class);
    target.heightEt = Utils.findRequiredViewAsType(source, R.id.runOrderHeightEt, "field 'heightEt'", EditText.class);
    target.commissionTypeLl = Utils.findRequiredViewAsType(source, R.id.runOrderisCommissionTypeLl, "field 'commissionTypeLl'", LinearLayout.class);
    target.llScale = Utils.findRequiredViewAsType(source, R.id.runOrderisScaleLl, "field 'llScale'", LinearLayout.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.runOrderisScaleTv, "field 'tvScale'", TextView.class);
    target.etScale = Utils.findRequiredViewAsType(source, R.id.runOrderisScaleEt, "field 'etScale'", EditText.class);
    target.rateEt = Utils.findRequiredViewAsType(source, R.id.runOrderTaxRateEt, "field 'rateEt'", EditText.class);
    target.runOrderBrandLl = Utils.findRequiredViewAsType(source, R.id.runOrderBrandLl, "field 'runOrderBrandLl'", LinearLayout.class);
    target.runOrderStockLl = Utils.findRequiredViewAsType(source, R.id.runOrderStockLl, "field 'runOrderStockLl'", LinearLayout.class);
    target.runOrderPriceLl = Utils.findRequiredViewAsType(source, R.id.runOrderPriceLl, "field 'runOrderPriceLl'", LinearLayout.class);
    target.runOrderMarketPriceLl = Utils.findRequiredViewAsType(source, R.id.runOrderMarketPriceLl, "field 'runOrderMarketPriceLl'", LinearLayout.class);
    target.runOrderStockEt = Utils.findRequiredViewAsType(source, R.id.runOrderStockEt, "field 'runOrderStockEt'", EditText.class);
    target.runOrderPriceEt = Utils.findRequiredViewAsType(source, R.id.runOrderPriceEt, "field 'runOrderPriceEt'", EditText.class);
    target.runOrderMarketPriceEt = Utils.findRequiredViewAsType(source, R.id.runOrderMarketPriceEt, "field 'runOrderMarketPriceEt'", EditText.class);
    target.runOrderStartVideo = Utils.findRequiredViewAsType(source, R.id.runOrderStartVideo, "field 'runOrderStartVideo'", ImageView.class);
    target.orderDescNoteEt = Utils.findRequiredViewAsType(source, R.id.runOrderDescNoteEt, "field 'orderDescNoteEt'", EditText.class);
    target.orderDescImageRv = Utils.findRequiredViewAsType(source, R.id.runOrderDescImageRv, "field 'orderDescImageRv'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.runOrderSaveTv, "field 'tvSave'", TextView.class);
    // The two check boxes are bound as plain fields. This binding attaches no change listener to
    // either of them.
    target.runTypeProportionCb = Utils.findRequiredViewAsType(source, R.id.runTypeProportionCb, "field 'runTypeProportionCb'", CheckBox.class);
    target.runTypePriceCb = Utils.findRequiredViewAsType(source, R.id.runTypePriceCb, "field 'runTypePriceCb'", CheckBox.class);
    target.runOrderisShowLl = Utils.findRequiredViewAsType(source, R.id.runOrderisShowLl, "field 'runOrderisShowLl'", LinearLayout.class);
    target.runOrderTaxRateLl = Utils.findRequiredViewAsType(source, R.id.runOrderTaxRateLl, "field 'runOrderTaxRateLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method null the field first and still reach the activity's views
    // through the local.
    CreateRunOrderProductActivity target = this.target;
    // Calling unbind twice on the same binding throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected even if the activity object
    // stays reachable. Any activity code reading these fields afterwards gets null.
    target.runOrderNameEt = null;
    target.runOrderCategoryTv = null;
    target.runOrderBrandTv = null;
    target.runOrderSpecRv = null;
    target.mRecyclerView = null;
    target.runOrderSearchKeyEt = null;
    target.isShowTab = null;
    target.runOrderView = null;
    target.runOrderSpecLl = null;
    target.runOrderTemplateLl = null;
    target.runOrderTemplateTv = null;
    target.runOrderAttrLl = null;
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
    target.runOrderBrandLl = null;
    target.runOrderStockLl = null;
    target.runOrderPriceLl = null;
    target.runOrderMarketPriceLl = null;
    target.runOrderStockEt = null;
    target.runOrderPriceEt = null;
    target.runOrderMarketPriceEt = null;
    target.runOrderStartVideo = null;
    target.orderDescNoteEt = null;
    target.orderDescImageRv = null;
    target.tvSave = null;
    target.runTypeProportionCb = null;
    target.runTypePriceCb = null;
    target.runOrderisShowLl = null;
    target.runOrderTaxRateLl = null;

    // Listeners are removed through the stored views, because the matching activity fields were
    // nulled above. Each anonymous listener captures target, so leaving one attached would keep
    // the activity reachable from its view.
    runOrderCategoryTvView.setOnClickListener(null);
    runOrderCategoryTvView = null;
    runOrderBrandTvView.setOnClickListener(null);
    runOrderBrandTvView = null;
    runOrderSpecLlView.setOnClickListener(null);
    runOrderSpecLlView = null;
    runOrderTemplateLlView.setOnClickListener(null);
    runOrderTemplateLlView = null;
    runOrderUpVideoIvView.setOnClickListener(null);
    runOrderUpVideoIvView = null;
    runOrderVideoCoverIvView.setOnClickListener(null);
    runOrderVideoCoverIvView = null;
  }
}
