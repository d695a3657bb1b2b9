/*
 * Holds the views of one product row in an O2O order detail: image, name, time, price and stock
 * text. ButterKnife fills the five fields at construction. It reuses the image and name ids of the
 * O2O list row but has its own ids for time, price and stock.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

public class OrderO2ODetailChildViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_o2o_childIv)
    ImageView ivO2ODetailProductImg;
    @BindView(R.id.item_o2o_childNameTv)
    TextView tvO2ODetailProductName;
    @BindView(R.id.item_o2o_childDetailtimeTv)
    TextView tvO2ODetailTime;
    /**
     * The price field comes from item_o2o_childDetailTv, not from the item_o2o_childPriceTv id
     * used in the list row.
     */
    @BindView(R.id.item_o2o_childDetailTv)
    TextView tvO2ODetailPrice;
    @BindView(R.id.item_o2o_childStockTv)
    TextView item_o2o_childStockTv;
    public ImageView getIvO2ODetailProductImg() {
        return ivO2ODetailProductImg;
    }

    public TextView getTvO2ODetailProductName() {
        return tvO2ODetailProductName;
    }

    public TextView getTvO2ODetailTime() {
        return tvO2ODetailTime;
    }

    public TextView getTvO2ODetailPrice() {
        return tvO2ODetailPrice;
    }

    public TextView getItem_o2o_childStockTv() {
        return item_o2o_childStockTv;
    }

    /**
     * ButterKnife finds OrderO2ODetailChildViewHolder_ViewBinding by this class's name, so renaming
     * the class stops binding.
     */
    public OrderO2ODetailChildViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
