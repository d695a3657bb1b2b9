/*
 * Caches the checkbox, image and four text views of one recommended-product row at construction,
 * so an adapter can reach them through getters without repeated lookups. Any id missing from the
 * row layout yields a null field rather than an error.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class ProductRecommendViewHolder extends RecyclerView.ViewHolder {
    private CheckBox itemRecomCb;
    private ImageView itemRecomIv;
    private TextView itemRecomNameTv,itemRecomPriceTv,itemRecomSaleTv,itemRecomStockTv;

    /**
     * All six lookups are scoped to itemView, so ids are resolved only inside this row, not across
     * the whole screen.
     */
    public ProductRecommendViewHolder(View itemView) {
        super(itemView);
        itemRecomCb = itemView.findViewById(R.id.itemRecomCb);
        itemRecomIv = itemView.findViewById(R.id.itemRecomIv);
        itemRecomNameTv = itemView.findViewById(R.id.itemRecomNameTv);
        itemRecomPriceTv = itemView.findViewById(R.id.itemRecomPriceTv);
        itemRecomSaleTv = itemView.findViewById(R.id.itemRecomSaleTv);
        itemRecomStockTv = itemView.findViewById(R.id.itemRecomStockTv);
    }

    public CheckBox getItemRecomCb() {
        return itemRecomCb;
    }

    public ImageView getItemRecomIv() {
        return itemRecomIv;
    }

    public TextView getItemRecomNameTv() {
        return itemRecomNameTv;
    }

    public TextView getItemRecomPriceTv() {
        return itemRecomPriceTv;
    }

    public TextView getItemRecomSaleTv() {
        return itemRecomSaleTv;
    }

    public TextView getItemRecomStockTv() {
        return itemRecomStockTv;
    }
}
