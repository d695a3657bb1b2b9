/*
 * Binds the door-order product screen's views into fields of CreateDoorOrderProductActivity and
 * sends clicks on five of them to the activity's one onViewClicked handler. Every lookup is
 * required, so a missing id or a view of the wrong type throws while binding rather than leaving a
 * null field. The clickable views are also kept in private fields of this object, so unbind can
 * still detach their listeners after it has cleared the activity's fields. unbind may run once; a
 * second call throws.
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

public class CreateDoorOrderProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CreateDoorOrderProductActivity target;

  /**
   * Each of these holds one clickable view, apart from the activity's field, so unbind can remove
   * its listener after the activity's fields are nulled.
   */
  private View doorCategoryTvView;
  private View doorActivityStartTimeView;
  private View doorActivityEndTimeView;
  private View doorUpVideoIvView;
  private View doorVideoCoverIvView;

  public CreateDoorOrderProductActivity_ViewBinding(CreateDoorOrderProductActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // on the activity or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreateDoorOrderProductActivity_ViewBinding(final CreateDoorOrderProductActivity target,
                                                    View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this field-and-method text if
    // the id is not found. castView then checks the type. The untyped view is kept in the variable
    // so the listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.doorCategoryTv, "field 'doorCategoryTv' and method 'onViewClicked'");
    target.doorCategoryTv = Utils.castView(view, R.id.doorCategoryTv, "field 'doorCategoryTv'", TextView.class);
    doorCategoryTvView = view;
    // All five clickable views share onViewClicked, so the handler has to tell them apart by the
    // view it is passed. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. If the layout changes
    // a view's class, binding fails here with the field name in the message.
    target.doorNameEt = Utils.findRequiredViewAsType(source, R.id.doorNameEt, "field 'doorNameEt'", EditText.class);
    target.doorNoteEt = Utils.findRequiredViewAsType(source, R.id.doorNoteEt, "field 'doorNoteEt'", EditText.class);
    target.doorAddressTv = Utils.findRequiredViewAsType(source, R.id.doorAddressTv, "field 'doorAddressTv'", TextView.class);
    target.doorAddressEt = Utils.findRequiredViewAsType(source, R.id.doorAddressEt, "field 'doorAddressEt'", EditText.class);
    target.doorMarketPriceEt = Utils.findRequiredViewAsType(source, R.id.doorMarketPriceEt, "field 'doorMarketPriceEt'", EditText.class);
    target.doorMarketPriceLl = Utils.findRequiredViewAsType(source, R.id.doorMarketPriceLl, "field 'doorMarketPriceLl'", LinearLayout.class);
    target.doorPriceEt = Utils.findRequiredViewAsType(source, R.id.doorPriceEt, "field 'doorPriceEt'", EditText.class);
    target.doorPriceLl = Utils.findRequiredViewAsType(source, R.id.doorPriceLl, "field 'doorPriceLl'", LinearLayout.class);
    // The start and end views are bound like the category view: the typed field, a kept raw view
    // and the same shared click handler.
    view = Utils.findRequiredView(source, R.id.doorActivityStartTime, "field 'doorActivityStartTime' and method 'onViewClicked'");
    target.doorActivityStartTime = Utils.castView(view, R.id.doorActivityStartTime, "field 'doorActivityStartTime'", TextView.class);
    doorActivityStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doorActivityEndTime, "field 'doorActivityEndTime' and method 'onViewClicked'");
    target.doorActivityEndTime = Utils.castView(view, R.id.doorActivityEndTime, "field 'doorActivityEndTime'", TextView.class);
    doorActivityEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doorSearchKeyEt = Utils.findRequiredViewAsType(source, R.id.doorSearchKeyEt, "field 'doorSearchKeyEt'", EditText.class);
    target.doorisShowTb = Utils.findRequiredViewAsType(source, R.id.doorisShowTb, "field 'doorisShowTb'", ToggleButton.class);
    // The upload and cover image views are the last two click-bound views. doorStartVideo, between
    // them, gets no listener.
    view = Utils.findRequiredView(source, R.id.doorUpVideoIv, "field 'doorUpVideoIv' and method 'onViewClicked'");
    target.doorUpVideoIv = Utils.castView(view, R.id.doorUpVideoIv, "field 'doorUpVideoIv'", ImageView.class);
    doorUpVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doorStartVideo = Utils.findRequiredViewAsType(source, R.id.doorStartVideo, "field 'doorStartVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.doorVideoCoverIv, "field 'doorVideoCoverIv' and method 'onViewClicked'");
    target.doorVideoCoverIv = Utils.castView(view, R.id.doorVideoCoverIv, "field 'doorVideoCoverIv'", ImageView.class);
    doorVideoCoverIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews are only located here. Their adapters and layout managers are left to
    // the activity.
    target.doorImageRv = Utils.findRequiredViewAsType(source, R.id.doorImageRv, "field 'doorImageRv'", RecyclerView.class);
    target.doorDescNoteEt = Utils.findRequiredViewAsType(source, R.id.doorDescNoteEt, "field 'doorDescNoteEt'", EditText.class);
    target.doorDescImageRv = Utils.findRequiredViewAsType(source, R.id.doorDescImageRv, "field 'doorDescImageRv'", RecyclerView.class);
    target.doorSaveTv = Utils.findRequiredViewAsType(source, R.id.doorSaveTv, "field 'doorSaveTv'", TextView.class);
    target.doorSaveLl = Utils.findRequiredViewAsType(source, R.id.doorSaveLl, "field 'doorSaveLl'", RelativeLayout.class);
    target.doorStockLl = Utils.findRequiredViewAsType(source, R.id.doorStockLl, "field 'doorStockLl'", LinearLayout.class);
    target.doorStockEt = Utils.findRequiredViewAsType(source, R.id.doorStockEt, "field 'doorStockEt'", EditText.class);
    // The field names here differ from the layout ids: doorScaleTv and doorScaleEt are found by
    // doorOrderisScaleTv and doorOrderisScaleEt. Renaming either side means changing these
    // lookups.
    target.doorScaleTv = Utils.findRequiredViewAsType(source, R.id.doorOrderisScaleTv, "field 'doorScaleTv'", TextView.class);
    target.doorScaleEt = Utils.findRequiredViewAsType(source, R.id.doorOrderisScaleEt, "field 'doorScaleEt'", EditText.class);
    // The proportion and price CheckBoxes are bound without listeners, so any link between them is
    // handled by the activity.
    target.doorTypeProportionCb = Utils.findRequiredViewAsType(source, R.id.doorTypeProportionCb, "field 'doorTypeProportionCb'", CheckBox.class);
    target.doorTypePriceCb = Utils.findRequiredViewAsType(source, R.id.doorTypePriceCb, "field 'doorTypePriceCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CreateDoorOrderProductActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields, so the guard above trips on any later
    // call even if this one fails partway.
    this.target = null;

    // Once unbind has run, activity code that reads any of these fields gets null.
    target.doorCategoryTv = null;
    target.doorNameEt = null;
    target.doorNoteEt = null;
    target.doorAddressTv = null;
    target.doorAddressEt = null;
    target.doorMarketPriceEt = null;
    target.doorMarketPriceLl = null;
    target.doorPriceEt = null;
    target.doorPriceLl = null;
    target.doorActivityStartTime = null;
    target.doorActivityEndTime = null;
    target.doorSearchKeyEt = null;
    target.doorisShowTb = null;
    target.doorUpVideoIv = null;
    target.doorStartVideo = null;
    target.doorVideoCoverIv = null;
    target.doorImageRv = null;
    target.doorDescNoteEt = null;
    target.doorDescImageRv = null;
    target.doorSaveTv = null;
    target.doorSaveLl = null;
    target.doorStockLl = null;
    target.doorStockEt = null;
    target.doorScaleTv = null;
    target.doorScaleEt = null;
    target.doorTypeProportionCb = null;
    target.doorTypePriceCb = null;

    // Removing the listeners matters because each anonymous listener captures target. Without
    // this, the views would keep the activity reachable.
    doorCategoryTvView.setOnClickListener(null);
    doorCategoryTvView = null;
    doorActivityStartTimeView.setOnClickListener(null);
    doorActivityStartTimeView = null;
    doorActivityEndTimeView.setOnClickListener(null);
    doorActivityEndTimeView = null;
    doorUpVideoIvView.setOnClickListener(null);
    doorUpVideoIvView = null;
    doorVideoCoverIvView.setOnClickListener(null);
    doorVideoCoverIvView = null;
  }
}
