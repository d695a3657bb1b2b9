/*
 * Connects CreateActvitiyOrderActivity to its layout. Each of its 29 fields is looked up by id in
 * the source view and cast to its declared widget type. Ten of these also get a click listener
 * that forwards to the activity's single onViewClicked(View), and those ten views are also kept
 * here so unbind can remove their listeners. unbind may run only once: it nulls every bound field
 * on the activity, then detaches the listeners.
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

public class CreateActvitiyOrderActivity_ViewBinding implements Unbinder {
  private CreateActvitiyOrderActivity target;

  /**
   * The clickable views, kept so unbind can detach their listeners; they stay set until unbind
   * runs.
   */
  private View orderCategoryTvView;
  private View orderEnlistEndTimeView;
  private View orderPayStartTimeView;
  private View orderPayEndTimeView;
  private View orderActivityStartTimeView;
  private View orderActivityEndTimeView;
  private View orderUpVideoIvView;
  private View orderVideoCoverIvView;
  private View orderEnlistStartTimeView;
  private View orderAddressTvView;

  public CreateActvitiyOrderActivity_ViewBinding(CreateActvitiyOrderActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public CreateActvitiyOrderActivity_ViewBinding(final CreateActvitiyOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // For click-bound views the lookup and the cast are separate steps. findRequiredView fails if
    // the id is absent, castView checks the type, and the untyped view is kept for the listener
    // field.
    view = Utils.findRequiredView(source, R.id.orderCategoryTv, "field 'orderCategoryTv' and method 'onViewClicked'");
    target.orderCategoryTv = Utils.castView(view, R.id.orderCategoryTv, "field 'orderCategoryTv'", TextView.class);
    orderCategoryTvView = view;
    // Every click target calls the same onViewClicked, so that method has to branch on the clicked
    // view's id. DebouncingOnClickListener shares one enabled flag across all its instances, so
    // after one click any further debounced click is ignored until the main thread runs the posted
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no handler use findRequiredViewAsType, which looks up and casts in one call.
    target.orderNameEt = Utils.findRequiredViewAsType(source, R.id.orderNameEt, "field 'orderNameEt'", EditText.class);
    target.orderBrandTv = Utils.findRequiredViewAsType(source, R.id.orderBrandTv, "field 'orderBrandTv'", TextView.class);
    target.orderBrandLl = Utils.findRequiredViewAsType(source, R.id.orderBrandLl, "field 'orderBrandLl'", LinearLayout.class);
    target.orderNoteEt = Utils.findRequiredViewAsType(source, R.id.orderNoteEt, "field 'orderNoteEt'", EditText.class);
    target.orderMarketPriceEt = Utils.findRequiredViewAsType(source, R.id.orderMarketPriceEt, "field 'orderMarketPriceEt'", EditText.class);
    target.orderMarketPriceLl = Utils.findRequiredViewAsType(source, R.id.orderMarketPriceLl, "field 'orderMarketPriceLl'", LinearLayout.class);
    target.orderPriceEt = Utils.findRequiredViewAsType(source, R.id.orderPriceEt, "field 'orderPriceEt'", EditText.class);
    target.orderPriceLl = Utils.findRequiredViewAsType(source, R.id.orderPriceLl, "field 'orderPriceLl'", LinearLayout.class);
    target.orderStockEt = Utils.findRequiredViewAsType(source, R.id.orderStockEt, "field 'orderStockEt'", EditText.class);
    target.orderStockLl = Utils.findRequiredViewAsType(source, R.id.orderStockLl, "field 'orderStockLl'", LinearLayout.class);
    // The remaining click-bound views repeat the same steps: look up, cast, keep, attach listener.
    view = Utils.findRequiredView(source, R.id.orderEnlistEndTime, "field 'orderEnlistEndTime' and method 'onViewClicked'");
    target.orderEnlistEndTime = Utils.castView(view, R.id.orderEnlistEndTime, "field 'orderEnlistEndTime'", TextView.class);
    orderEnlistEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPayStartTime, "field 'orderPayStartTime' and method 'onViewClicked'");
    target.orderPayStartTime = Utils.castView(view, R.id.orderPayStartTime, "field 'orderPayStartTime'", TextView.class);
    orderPayStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPayEndTime, "field 'orderPayEndTime' and method 'onViewClicked'");
    target.orderPayEndTime = Utils.castView(view, R.id.orderPayEndTime, "field 'orderPayEndTime'", TextView.class);
    orderPayEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderActivityStartTime, "field 'orderActivityStartTime' and method 'onViewClicked'");
    target.orderActivityStartTime = Utils.castView(view, R.id.orderActivityStartTime, "field 'orderActivityStartTime'", TextView.class);
    orderActivityStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderActivityEndTime, "field 'orderActivityEndTime' and method 'onViewClicked'");
    target.orderActivityEndTime = Utils.castView(view, R.id.orderActivityEndTime, "field 'orderActivityEndTime'", TextView.class);
    orderActivityEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderSearchKeyEt = Utils.findRequiredViewAsType(source, R.id.orderSearchKeyEt, "field 'orderSearchKeyEt'", EditText.class);
    target.orderisShowTb = Utils.findRequiredViewAsType(source, R.id.orderisShowTb, "field 'orderisShowTb'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.orderUpVideoIv, "field 'orderUpVideoIv' and method 'onViewClicked'");
    target.orderUpVideoIv = Utils.castView(view, R.id.orderUpVideoIv, "field 'orderUpVideoIv'", ImageView.class);
    orderUpVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderStartVideo = Utils.findRequiredViewAsType(source, R.id.orderStartVideo, "field 'orderStartVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.orderVideoCoverIv, "field 'orderVideoCoverIv' and method 'onViewClicked'");
    target.orderVideoCoverIv = Utils.castView(view, R.id.orderVideoCoverIv, "field 'orderVideoCoverIv'", ImageView.class);
    orderVideoCoverIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the RecyclerView references are bound here; no adapter or layout manager is attached.
    target.orderImageRv = Utils.findRequiredViewAsType(source, R.id.orderImageRv, "field 'orderImageRv'", RecyclerView.class);
    target.orderDescNoteEt = Utils.findRequiredViewAsType(source, R.id.orderDescNoteEt, "field 'orderDescNoteEt'", EditText.class);
    target.orderDescImageRv = Utils.findRequiredViewAsType(source, R.id.orderDescImageRv, "field 'orderDescImageRv'", RecyclerView.class);
    target.orderSaveTv = Utils.findRequiredViewAsType(source, R.id.orderSaveTv, "field 'orderSaveTv'", TextView.class);
    target.orderSaveLl = Utils.findRequiredViewAsType(source, R.id.orderSaveLl, "field 'orderSaveLl'", RelativeLayout.class);
    // Each lookup is independent, so order matters only on failure. The first missing id throws
    // and leaves the fields assigned before it set on the activity.
    view = Utils.findRequiredView(source, R.id.orderEnlistStartTime, "field 'orderEnlistStartTime' and method 'onViewClicked'");
    target.orderEnlistStartTime = Utils.castView(view, R.id.orderEnlistStartTime, "field 'orderEnlistStartTime'", TextView.class);
    orderEnlistStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderAddressEt = Utils.findRequiredViewAsType(source, R.id.orderAddressEt, "field 'orderAddressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.orderAddressTv, "field 'orderAddressTv' and method 'onViewClicked'");
    target.orderAddressTv = Utils.castView(view, R.id.orderAddressTv, "field 'orderAddressTv'", TextView.class);
    orderAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the clearing below still acts on the old target after this.target
    // is nulled.
    CreateActvitiyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 29 fields so the activity holds no views after unbind. The ten click views remain
    // reachable through this object's own fields for the step below.
    target.orderCategoryTv = null;
    target.orderNameEt = null;
    target.orderBrandTv = null;
    target.orderBrandLl = null;
    target.orderNoteEt = null;
    target.orderMarketPriceEt = null;
    target.orderMarketPriceLl = null;
    target.orderPriceEt = null;
    target.orderPriceLl = null;
    target.orderStockEt = null;
    target.orderStockLl = null;
    target.orderEnlistEndTime = null;
    target.orderPayStartTime = null;
    target.orderPayEndTime = null;
    target.orderActivityStartTime = null;
    target.orderActivityEndTime = null;
    target.orderSearchKeyEt = null;
    target.orderisShowTb = null;
    target.orderUpVideoIv = null;
    target.orderStartVideo = null;
    target.orderVideoCoverIv = null;
    target.orderImageRv = null;
    target.orderDescNoteEt = null;
    target.orderDescImageRv = null;
    target.orderSaveTv = null;
    target.orderSaveLl = null;
    target.orderEnlistStartTime = null;
    target.orderAddressEt = null;
    target.orderAddressTv = null;

    // Each listener captured target, so removing them cuts the views' references to the activity.
    // Nulling the view fields then lets this binding release the views as well.
    orderCategoryTvView.setOnClickListener(null);
    orderCategoryTvView = null;
    orderEnlistEndTimeView.setOnClickListener(null);
    orderEnlistEndTimeView = null;
    orderPayStartTimeView.setOnClickListener(null);
    orderPayStartTimeView = null;
    orderPayEndTimeView.setOnClickListener(null);
    orderPayEndTimeView = null;
    orderActivityStartTimeView.setOnClickListener(null);
    orderActivityStartTimeView = null;
    orderActivityEndTimeView.setOnClickListener(null);
    orderActivityEndTimeView = null;
    orderUpVideoIvView.setOnClickListener(null);
    orderUpVideoIvView = null;
    orderVideoCoverIvView.setOnClickListener(null);
    orderVideoCoverIvView = null;
    orderEnlistStartTimeView.setOnClickListener(null);
    orderEnlistStartTimeView = null;
    orderAddressTvView.setOnClickListener(null);
    orderAddressTvView = null;
  }
}
