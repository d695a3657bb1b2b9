/*
 * Fills the view fields of one ProductB2CViewHolder from a row view and later clears them. The
 * constructor looks up each id inside source and stores the view straight into the holder's
 * package-private fields. unbind first drops the holder reference and then sets each of those
 * fields back to null, so it can succeed only once per binding.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ProductB2CViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound, or null once unbind has run, which is how a second unbind is detected.
   */
  private ProductB2CViewHolder target;

  public ProductB2CViewHolder_ViewBinding(ProductB2CViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source or the view is not of the given
    // class, the library throws, and the quoted field text names the failing field in the message.
    // Lookups run in field order, so the first failing id stops the rest.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_b2c_root, "field 'root'", LinearLayout.class);
    target.itemB2cEditCb = Utils.findRequiredViewAsType(source, R.id.item_b2c_edit_cb, "field 'itemB2cEditCb'", CheckBox.class);
    target.itemB2cTypeTv = Utils.findRequiredViewAsType(source, R.id.item_b2c_type_tv, "field 'itemB2cTypeTv'", TextView.class);
    target.itemB2cSaleIv = Utils.findRequiredViewAsType(source, R.id.item_b2c_sale_iv, "field 'itemB2cSaleIv'", ImageView.class);
    target.itemB2cNameTv = Utils.findRequiredViewAsType(source, R.id.item_b2c_name_tv, "field 'itemB2cNameTv'", TextView.class);
    target.itemB2cPriceTv = Utils.findRequiredViewAsType(source, R.id.item_b2c_price_tv, "field 'itemB2cPriceTv'", TextView.class);
    target.itemB2cHavaSaleTv = Utils.findRequiredViewAsType(source, R.id.item_b2c_hava_sale_tv, "field 'itemB2cHavaSaleTv'", TextView.class);
    target.itemB2cStockTv = Utils.findRequiredViewAsType(source, R.id.item_b2c_stock_tv, "field 'itemB2cStockTv'", TextView.class);
    target.itemB2cStateTv = Utils.findRequiredViewAsType(source, R.id.item_b2c_state_tv, "field 'itemB2cStateTv'", TextView.class);
    target.itemB2cOtherBt = Utils.findRequiredViewAsType(source, R.id.item_b2c_other_bt, "field 'itemB2cOtherBt'", Button.class);
    target.itemB2cEditBt = Utils.findRequiredViewAsType(source, R.id.item_b2c_edit_bt, "field 'itemB2cEditBt'", Button.class);
    target.itemB2cChageBt = Utils.findRequiredViewAsType(source, R.id.item_b2c_chage_bt, "field 'itemB2cChageBt'", Button.class);
    target.itemB2cRecommitBt = Utils.findRequiredViewAsType(source, R.id.item_b2c_recommit_bt, "field 'itemB2cRecommitBt'", Button.class);
    target.rlvWaitSaleBtn = Utils.findRequiredViewAsType(source, R.id.rlv_wait_sale_btn, "field 'rlvWaitSaleBtn'", LinearLayout.class);
    // The line field only needs to be a View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.view_b2c_line, "field 'line'");
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.item_shop_tv, "field 'tvShop'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductB2CViewHolder target = this.target;
    // A second call fails fast rather than clearing an already detached holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds on to the holder.
    this.target = null;

    target.root = null;
    target.itemB2cEditCb = null;
    target.itemB2cTypeTv = null;
    target.itemB2cSaleIv = null;
    target.itemB2cNameTv = null;
    target.itemB2cPriceTv = null;
    target.itemB2cHavaSaleTv = null;
    target.itemB2cStockTv = null;
    target.itemB2cStateTv = null;
    target.itemB2cOtherBt = null;
    target.itemB2cEditBt = null;
    target.itemB2cChageBt = null;
    target.itemB2cRecommitBt = null;
    target.rlvWaitSaleBtn = null;
    target.line = null;
    target.tvShop = null;
  }
}
