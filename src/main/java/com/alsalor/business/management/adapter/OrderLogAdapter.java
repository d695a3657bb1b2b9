/*
 * Lists an order's log entries, one row each with the operation time and note, taken from the
 * array given to setLogModels, which redraws the whole list.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.OrderLogViewHolder;
import com.ralnolor.library.model.home.OrderMainLogModel;

/**
 * @Description: OrderLogAdapter
 */
public class OrderLogAdapter extends RecyclerView.Adapter<OrderLogViewHolder> {

    private Context context;
    /**
     * Null until setLogModels is called. getItemCount then returns 0, so onBindViewHolder never
     * indexes a null array.
     */
    private OrderMainLogModel[] logModels;

    public OrderMainLogModel[] getLogModels() {
        return logModels;
    }

    public void setLogModels(OrderMainLogModel[] logModels) {
        this.logModels = logModels;
        notifyDataSetChanged();
    }

    public OrderLogAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OrderLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderLogViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderLogViewHolder holder, int position) {
        // Rows follow the array order as given, and no sorting by time happens here.
        holder.getTvLogTime().setText(logModels[position].getOrderOpeTime());
        holder.getTvLogInfo().setText(logModels[position].getNote());
    }

    @Override
    public int getItemCount() {
        return logModels == null ? 0 : logModels.length;
    }

}
