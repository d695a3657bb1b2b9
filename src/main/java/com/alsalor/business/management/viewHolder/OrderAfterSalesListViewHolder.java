/*
 * Holds the image, name, count and price views of one list row. ButterKnife fills the fields in
 * the constructor, and the getters expose those same references to the adapter.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

public class OrderAfterSalesListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so OrderAfterSalesListViewHolder_ViewBinding can write these fields. The ids
     * here must match the row layout.
     */
    @BindView(R.id.item_after_Iv)
    ImageView itemAfterIv;
    @BindView(R.id.item_after_nameTv)
    TextView itemAfterNameTv;
    @BindView(R.id.item_after_numTv)
    TextView itemAfterNumTv;
    @BindView(R.id.item_after_priceTv)
    TextView itemAfterPriceTv;

    public OrderAfterSalesListViewHolder(@NonNull View itemView) {
        super(itemView);
        // Until this returns, the fields are null. A layout missing any of the four ids makes it
        // throw.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getItemAfterIv() {
        return itemAfterIv;
    }

    public TextView getItemAfterNameTv() {
        return itemAfterNameTv;
    }

    public TextView getItemAfterNumTv() {
        return itemAfterNumTv;
    }

    public TextView getItemAfterPriceTv() {
        return itemAfterPriceTv;
    }
}
