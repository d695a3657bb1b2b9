/*
 * Lists a product's SKU entries from an array passed to setData, showing SKU number, attribute
 * name, market and sale price, stock and a status string, with change-price, stock-out and
 * stock-in buttons on each row. Button taps go to the registered ItemOnClickListener. The price
 * change is keyed by the SKU number, while both stock actions are keyed by the stock id. The array
 * is kept by reference, and the adapter doesn't notify the RecyclerView when it is replaced.
 */
package com.alsalor.business.management.adapter.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.SpecsViewHolder;
import com.ralnolor.library.model.home.SpecsModel;

public class SpecsAdapter extends RecyclerView.Adapter<SpecsViewHolder> {
    private Context mContext;
    /**
     * Null until setData is called; getItemCount then reports zero, so no row binds before data
     * arrives.
     */
    private SpecsModel[] models;
    public SpecsModel[] getData() {
        return models;
    }
    public void setData(SpecsModel[] models) {
        this.models = models;
    }

    public SpecsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public SpecsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new SpecsViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_specs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpecsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each field comes straight from its getter into setText, with no formatting or prefix.
        holder.getItemSkuNo().setText(models[position].getSkuNo());
        holder.getItemAttrName().setText(models[position].getAttrName());
        holder.getItemMarketPrice().setText(models[position].getMarketPrice());
        holder.getItemStock().setText(models[position].getStock());
        holder.getItemSalePrice().setText(models[position].getSalePrice());
        holder.getItemStataStr().setText(models[position].getStataStr());

        holder.getItemChagePriceBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps are ignored while no listener is registered.
                if (itemOnClickListener != null){
                    // The price change identifies the row by its SKU number, not by the stock id
                    // used by the two stock buttons below.
                    itemOnClickListener.onChagePriceClick(v,position, models[position].getSkuNo());
                }
            }
        });
        holder.getItemOutStockBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null){
                    // The stock-out action passes the row's stock id.
                    itemOnClickListener.onOutStockClick(v,position, models[position].getStockUuid());
                }
            }
        });
        holder.getItemInStockBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null){
                    // The stock-in action passes the same stock id as stock-out; only the callback
                    // differs.
                    itemOnClickListener.onInStockClick(v,position, models[position].getStockUuid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return models != null ? models.length : 0;
    }

    /**
     * Receives all three button callbacks; set it before the user can tap, since taps made while
     * it is null are dropped.
     */
    private ItemOnClickListener itemOnClickListener;
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
    public interface ItemOnClickListener {
        void onChagePriceClick(View v, int position, String skuNo);
        /**
         * 入库
         * @param v
         * @param position
         * @param stockUuid
         */
        void onInStockClick(View v, int position, String stockUuid);
        /**
         * 出库
         * @param v
         * @param position
         * @param stockUuid
         */
        void onOutStockClick(View v, int position, String stockUuid);
    }
}
