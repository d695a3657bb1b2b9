/*
 * Lists LogisticsAddressModel addresses with the item_address layout, filling in the consignee,
 * mobile and address text for each row. The list starts out empty rather than null. setData
 * replaces it by reference without notifying, and getData returns that same list, so callers can
 * change it in place and then refresh. Delete and edit taps go to the listener given to the
 * constructor or to setItemOnClickListener.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.ReturnedAddressViewHolder;
import com.ralnolor.library.model.home.LogisticsAddressModel;

import java.util.ArrayList;

public class ShippingAddressAdapter extends RecyclerView.Adapter<ReturnedAddressViewHolder> {
    private Context mContext;
    private ItemOnClickListener itemOnClickListener;
    private ArrayList<LogisticsAddressModel> models = new ArrayList<>();

    public ArrayList<LogisticsAddressModel> getData() {
        return models;
    }

    public void setData(ArrayList<LogisticsAddressModel> models) {
        this.models = models;
    }

    public ShippingAddressAdapter(Context mContext, ItemOnClickListener itemOnClickListener) {
        this.mContext = mContext;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ReturnedAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReturnedAddressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnedAddressViewHolder holder, final int position) {
        holder.getConsignee().setText(models.get(position).getConsignee());
        holder.getMobile().setText(models.get(position).getMobile());
        holder.getAddress().setText(models.get(position).getAddress());
        // Both lambdas call the listener without a null check, so a non-null listener must be in
        // place before any tap. They pass no position or model, so the listener learns only which
        // kind of tap happened.
        holder.getDelAddress().setOnClickListener(v -> itemOnClickListener.onDelClick());
        holder.getEditAddress().setOnClickListener(v -> itemOnClickListener.onEditClick());
    }

    @Override
    public int getItemCount() {
        // setData(null) is accepted: the count drops to zero and no row is bound.
        return models != null ? models.size() : 0;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {

        void onDelClick();

        void onEditClick();

    }
}
