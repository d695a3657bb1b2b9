/*
 * Shows product category names as tappable rows and reports the tapped row index to the
 * OnRecyclerItemClickListener set through setItemClickListener. setProductCategoryModels only
 * stores the array and does not notify, so the data must be set before attaching or followed by a
 * refresh from the caller.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.SortItemViewHolder;
import com.ralnolor.library.model.home.ProductCategoryModel;

/**
 * - @Description: ProductCateSubAdapter
 */
public class ProductCateSubAdapter  extends RecyclerView.Adapter {

    private Context mcontext;
    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnRecyclerItemClickListener  itemClickListener;

    public ProductCategoryModel[] getProductCategoryModels() {
        return productCategoryModels;
    }

    public void setProductCategoryModels(ProductCategoryModel[] productCategoryModels) {
        this.productCategoryModels = productCategoryModels;
    }

    private ProductCategoryModel[] productCategoryModels;

    public ProductCateSubAdapter(Context mcontext) {
        this.mcontext=mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters on the XML root are not applied
        // and the RecyclerView supplies default ones.
        return new SortItemViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_product_sort,null,false)) ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SortItemViewHolder viewHolder = (SortItemViewHolder) holder;

        viewHolder.getTv_item_sort().setText(productCategoryModels[position].getCategoryName());
        // A plain View.OnClickListener is used here, so every tap is forwarded, with no filtering
        // of repeated taps.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Only the index is passed. getProductCategoryModels returns the array that
                    // the index refers to.
                    itemClickListener.OnItemClickListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null and empty arrays both give 0 rows.
        return productCategoryModels!=null&&productCategoryModels.length>0?productCategoryModels.length:0;
    }


    public interface OnRecyclerItemClickListener {
        void OnItemClickListener(int position);
    }
}
