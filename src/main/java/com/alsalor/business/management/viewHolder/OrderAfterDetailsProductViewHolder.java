/*
 * Holds a product row's image, name and price views, which ButterKnife binds when the holder is
 * constructed.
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

public class OrderAfterDetailsProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the binding class in this package can assign these fields.
     */
    @BindView(R.id.vh_after_product_iv)
    ImageView ivProduct;
    @BindView(R.id.vh_after_product_name_tv)
    TextView tvProductName;
    @BindView(R.id.vh_after_product_price_tv)
    TextView tvProductPrice;

    public ImageView getIvProduct() {
        return ivProduct;
    }

    public TextView getTvProductName() {
        return tvProductName;
    }

    public TextView getTvProductPrice() {
        return tvProductPrice;
    }

    public OrderAfterDetailsProductViewHolder(@NonNull View itemView) {
        super(itemView);
        // Resolves the fields via OrderAfterDetailsProductViewHolder_ViewBinding. A missing or
        // mistyped id throws here, so the layout and the ids must match.
        ButterKnife.bind(this, itemView);
    }
}
