/*
 * Shows an array of invoice-type options as checkable pills in the item_area_city layout. Each
 * pill is styled blue when checked and grey otherwise. Every toggle is written back into that
 * model's checked flag, so the caller reads the selection from the same array it passed to
 * setModels. Each bind removes the previous listener before restoring the checked state, which
 * keeps a recycled row from writing its old state into another model.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.HeaderHolder;
import com.ralnolor.library.model.mine.InvoiceModel;

public class InvoiceChildAdapter extends RecyclerView.Adapter<HeaderHolder> {
    private InvoiceModel[] models;
    private Context mContext;

    /**
     * The array reference itself is stored, and nothing here refreshes the list, so the caller has
     * to notify the adapter after changing models.
     */
    public void setModels(InvoiceModel[] models) {
        this.models = models;
    }


    public InvoiceChildAdapter(Context mContext){
        this.mContext=mContext;
    }

    @Override
    public HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area_city, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderHolder holder, int position) {
        holder.getCityCb().setText(models[position].getTypeName());
        // The style and the checkbox's own state come from the model's checked flag.
        holder.getCityCb().setOnCheckedChangeListener(null);
        holder.getCityCb().setChecked(models[position].isChecked());
        if (models[position].isChecked()) {
            holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_7ccbf4_26));
            holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.color_2594e8));
        }else {
            holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_f5f5f5_16));
            holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.cl_33));
        }

        // Restyles the pill at once and records the new state in models[position]. position is the
        // index captured at this bind.
        holder.getCityCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_7ccbf4_26));
                    holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.color_2594e8));
                }else {
                    holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_f5f5f5_16));
                    holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.cl_33));
                }
                models[position].setChecked(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list, so the adapter can be attached before setModels is
        // called.
        return models != null ? models.length : 0;

    }

}
