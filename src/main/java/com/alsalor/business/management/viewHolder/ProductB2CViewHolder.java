/*
 * Holds the views of one product row so an adapter can fill them and wire them up through getters.
 * The constructor passes the row view to ButterKnife, which assigns every annotated field from its
 * resource id through the matching binding class in this package. Each getter then returns the
 * stored reference unchanged.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class ProductB2CViewHolder extends BaseViewHolder {


    /**
     * Fields are package-private rather than private because the binding class assigns them
     * directly, and making them private would stop that assignment from compiling.
     */
    @BindView(R.id.item_b2c_root)
    LinearLayout root;
    @BindView(R.id.item_b2c_edit_cb)
    CheckBox itemB2cEditCb;
    @BindView(R.id.item_b2c_type_tv)
    TextView itemB2cTypeTv;
    @BindView(R.id.item_b2c_sale_iv)
    ImageView itemB2cSaleIv;
    @BindView(R.id.item_b2c_name_tv)
    TextView itemB2cNameTv;
    @BindView(R.id.item_b2c_price_tv)
    TextView itemB2cPriceTv;
    @BindView(R.id.item_b2c_hava_sale_tv)
    TextView itemB2cHavaSaleTv;
    @BindView(R.id.item_b2c_stock_tv)
    TextView itemB2cStockTv;
    @BindView(R.id.item_b2c_state_tv)
    TextView itemB2cStateTv;
    @BindView(R.id.item_b2c_other_bt)
    Button itemB2cOtherBt;
    @BindView(R.id.item_b2c_edit_bt)
    Button itemB2cEditBt;
    @BindView(R.id.item_b2c_chage_bt)
    Button itemB2cChageBt;
    @BindView(R.id.item_b2c_recommit_bt)
    Button itemB2cRecommitBt;
    @BindView(R.id.rlv_wait_sale_btn)
    LinearLayout rlvWaitSaleBtn;
    /**
     * Typed as plain View, so any widget with this id is accepted, and the binder uses its untyped
     * lookup for it.
     */
    @BindView(R.id.view_b2c_line)
    View line;
    @BindView(R.id.item_shop_tv)
    TextView tvShop;

    public ProductB2CViewHolder(View itemView) {
        super(itemView);
        // Must run after super so the fields are set before any getter is used. If the row layout
        // lacks any bound id, this call throws instead of leaving a null field.
        ButterKnife.bind(this, itemView);
    }

    public CheckBox getItemB2cEditCb() {
        return itemB2cEditCb;
    }

    public ImageView getItemB2cSaleIv() {
        return itemB2cSaleIv;
    }

    public TextView getItemB2cNameTv() {
        return itemB2cNameTv;
    }

    public TextView getItemB2cPriceTv() {
        return itemB2cPriceTv;
    }

    public TextView getItemB2cHavaSaleTv() {
        return itemB2cHavaSaleTv;
    }

    public TextView getItemB2cStockTv() {
        return itemB2cStockTv;
    }

    public Button getItemB2cRecommitBt() {
        return itemB2cRecommitBt;
    }

    public Button getItemB2cEditBt() {
        return itemB2cEditBt;
    }

    public Button getItemB2cOtherBt() {
        return itemB2cOtherBt;
    }

    public TextView getItemB2cStateTv() {
        return itemB2cStateTv;
    }

    public LinearLayout getRlvWaitSaleBtn() {
        return rlvWaitSaleBtn;
    }

    public View getLine() {
        return line;
    }

    public TextView getItemB2cTypeTv() {
        return itemB2cTypeTv;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public TextView getTvShop() {
        return tvShop;
    }

    public Button getItemB2cChageBt() {
        return itemB2cChageBt;
    }
}
