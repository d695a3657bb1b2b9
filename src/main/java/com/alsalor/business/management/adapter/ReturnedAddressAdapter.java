/*
 * Lists return addresses, showing the consignee, mobile number and address text in each row.
 * Delete and edit buttons forward taps to the listener given at construction, and the list comes
 * from setData as given.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.ReturnedAddressViewHolder;
import com.ralnolor.library.model.home.LogisticsAddressModel;

import java.util.ArrayList;

public class ReturnedAddressAdapter extends RecyclerView.Adapter<ReturnedAddressViewHolder> {
    private Context mContext;
    private ArrayList<LogisticsAddressModel> models = new ArrayList<>();

    /**
     * Must be set before any delete or edit tap, because the click lambdas call it without a null
     * check. setItemOnClickListener can replace it later.
     */
    private ItemOnClickListener itemOnClickListener;

    public ReturnedAddressAdapter(Context context, ItemOnClickListener itemOnClickListener) {
        mContext = context;
        this.itemOnClickListener = itemOnClickListener;
    }

    public ArrayList<LogisticsAddressModel> getData() {
        return models;
    }

    public void setData(ArrayList<LogisticsAddressModel> models) {
        this.models = models;
    }

    @Override
    public ReturnedAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReturnedAddressViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(final ReturnedAddressViewHolder holder, final int position) {
        holder.getConsignee().setText(models.get(position).getConsignee());
        holder.getMobile().setText(models.get(position).getMobile());
        holder.getAddress().setText(models.get(position).getAddress());
        // The callbacks receive neither the position nor the address, so the listener learns only
        // which kind of button was tapped.
        holder.getDelAddress().setOnClickListener(view -> {
            itemOnClickListener.onDelClick();
        });
        holder.getEditAddress().setOnClickListener(view -> {
            itemOnClickListener.onEditClick();
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setData yields zero rows instead of an error.
        return models != null ? models.size() : 0;
    }

    public interface ItemOnClickListener {
        void onDelClick();
        void onEditClick();
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
