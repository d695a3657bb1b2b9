/*
 * Holds the views of one O2O product row: image, name, time, quantity, price and the row's root
 * layout. ButterKnife fills the six @BindView fields when the holder is built, and the getters
 * hand them to whatever code populates the row.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

public class OrderO2OChildViewHolder extends RecyclerView.ViewHolder {
    /**
     * The image, name, time, count and price ids are also read by OrderB2ChildViewHolder, and the
     * image and name ids by OrderO2ODetailChildViewHolder. Renaming one of them in a layout
     * affects those holders too.
     */
    @BindView(R.id.child_o2o_root)
    LinearLayout itemO2ORoot;
    @BindView(R.id.item_o2o_childIv)
    ImageView ivO2OProductImg;
    @BindView(R.id.item_o2o_childNameTv)
    TextView tvO2OProductName;
    @BindView(R.id.item_o2o_childtimeTv)
    TextView tvO2OTime;
    @BindView(R.id.item_o2o_childNumTv)
    TextView tvO2ONum;
    @BindView(R.id.item_o2o_childPriceTv)
    TextView tvO2OPrice;

    public ImageView getIvO2OProductImg() {
        return ivO2OProductImg;
    }

    public TextView getTvO2OProductName() {
        return tvO2OProductName;
    }

    public TextView getTvO2OTime() {
        return tvO2OTime;
    }

    public TextView getTvO2ONum() {
        return tvO2ONum;
    }

    public TextView getTvO2OPrice() {
        return tvO2OPrice;
    }

    public LinearLayout getItemO2ORoot() {
        return itemO2ORoot;
    }

    /**
     * ButterKnife.bind fills all six fields through OrderO2OChildViewHolder_ViewBinding and throws
     * if any id is missing or of the wrong type.
     */
    public OrderO2OChildViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
