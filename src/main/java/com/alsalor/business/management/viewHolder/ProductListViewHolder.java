/*
 * Caches the widgets of one product list row by id when the holder is created, so binding a row
 * reads fields instead of searching the view tree each time. Each getter returns the cached
 * widget. A lookup whose id is absent from the inflated layout leaves that field null, and its
 * getter then returns null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class ProductListViewHolder extends RecyclerView.ViewHolder {
    private CheckBox itemProductCb;
    private ImageView itemProductIv;
    private TextView itemProductNameTv,itemProductPriceTv,itemProductSaleTv,itemProductStockTv;
    private LinearLayout itemProductBottomLl;

    /**
     * Expects itemView inflated from a layout that declares all seven ids. The lookups run once
     * here and are not repeated, so replacing child views later leaves the old references in
     * place.
     */
    public ProductListViewHolder(View itemView) {
        super(itemView);
        itemProductCb = itemView.findViewById(R.id.itemProductCb);
        itemProductIv = itemView.findViewById(R.id.itemProductIv);
        itemProductNameTv = itemView.findViewById(R.id.itemProductNameTv);
        itemProductPriceTv = itemView.findViewById(R.id.itemProductPriceTv);
        itemProductSaleTv = itemView.findViewById(R.id.itemProductSaleTv);
        itemProductStockTv = itemView.findViewById(R.id.itemProductStockTv);
        itemProductBottomLl = itemView.findViewById(R.id.itemProductBottomLl);
    }

    public CheckBox getItemProductCb() {
        return itemProductCb;
    }

    public ImageView getItemProductIv() {
        return itemProductIv;
    }

    public TextView getItemProductNameTv() {
        return itemProductNameTv;
    }

    public TextView getItemProductPriceTv() {
        return itemProductPriceTv;
    }

    public TextView getItemProductSaleTv() {
        return itemProductSaleTv;
    }

    public TextView getItemProductStockTv() {
        return itemProductStockTv;
    }

    public LinearLayout getItemProductBottomLl() {
        return itemProductBottomLl;
    }
}
