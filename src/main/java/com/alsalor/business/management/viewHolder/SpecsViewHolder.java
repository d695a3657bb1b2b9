/*
 * Holds a spec row's SKU, attribute, market price, sale price, stock and state texts, along with
 * three action buttons. ButterKnife.bind fills the @BindView fields in the constructor through
 * SpecsViewHolder_ViewBinding. Callers then read them through the getters.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class SpecsViewHolder extends BaseViewHolder {
    /**
     * Annotated fields must stay non-private so the binding class in the same package can assign
     * them.
     */
    @BindView(R.id.itemSkuNo)
    TextView itemSkuNo;
    @BindView(R.id.itemAttrName)
    TextView itemAttrName;
    @BindView(R.id.itemMarketPrice)
    TextView itemMarketPrice;
    @BindView(R.id.itemSalePrice)
    TextView itemSalePrice;
    @BindView(R.id.itemStock)
    TextView itemStock;
    @BindView(R.id.itemStataStr)
    TextView itemStataStr;
    @BindView(R.id.itemChagePriceBt)
    Button itemChagePriceBt;
    @BindView(R.id.itemOutStockBt)
    Button itemOutStockBt;
    @BindView(R.id.itemInStockBt)
    Button itemInStockBt;

    public SpecsViewHolder(View itemView) {
        super(itemView);
        // Binds every annotated field at once. A missing id or a view of the wrong type throws
        // here, when the holder is created, not later when a row is bound.
        ButterKnife.bind(this,itemView);

    }

    public TextView getItemSkuNo() {
        return itemSkuNo;
    }

    public TextView getItemAttrName() {
        return itemAttrName;
    }

    public TextView getItemMarketPrice() {
        return itemMarketPrice;
    }

    public TextView getItemSalePrice() {
        return itemSalePrice;
    }

    public TextView getItemStock() {
        return itemStock;
    }

    public TextView getItemStataStr() {
        return itemStataStr;
    }

    public Button getItemChagePriceBt() {
        return itemChagePriceBt;
    }

    public Button getItemOutStockBt() {
        return itemOutStockBt;
    }

    public Button getItemInStockBt() {
        return itemInStockBt;
    }
}
