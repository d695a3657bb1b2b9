/*
 * Lists either order operation log entries or logistics tracking entries in item_op_log rows, with
 * the mode fixed by the type string given to the constructor. When type equals "opLog", rows come
 * from the OrderMainLogModel array set by setData and show operator, operator type, content and
 * time. Any other type uses the LogisticsCompanyDTO array from setLogData and hides the name and
 * state views. Both setters refresh the whole list.
 */
package com.alsalor.business.management.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.OpLogViewHolder;
import com.ralnolor.library.model.home.LogisticsCompanyDto.LogisticsCompanyDTO;
import com.ralnolor.library.model.home.OrderMainLogModel;

public class OpLogAdapter extends RecyclerView.Adapter<OpLogViewHolder> {
    private Context mContext;
    private OrderMainLogModel[] models;
    private LogisticsCompanyDTO[] logModels;
    private String type;

    public void setData(OrderMainLogModel[] data) {
        this.models = data;
        notifyDataSetChanged();
    }

    public void setLogData(LogisticsCompanyDTO[] data) {
        this.logModels = data;
        notifyDataSetChanged();
    }

    public OpLogAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
    }

    @NonNull
    @Override
    public OpLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_op_log, parent, false);
        return new OpLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpLogViewHolder holder, int position) {
        // type is compared by calling equals on it, so a null type throws here and in
        // getItemCount.
        if (type.equals("opLog")) {
            holder.getItemName().setText("操作人: " + models[position].getOrderOperName());
            holder.getItemState().setText("操作人类型: "+models[position].getOpeTypeName());
            holder.getItemType().setText("操作内容: "+models[position].getNote());
            holder.getItemTime().setText("操作时间: "+models[position].getOrderOpeTime());
        } else {
            holder.getItemName().setVisibility(View.GONE);
            holder.getItemState().setVisibility(View.GONE);
            holder.getItemType().setText("内容: " + logModels[position].getContext());
            holder.getItemTime().setText("时间: " + logModels[position].getTime());
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the array that matches the mode, so the other array never affects the row
        // count. A null array for the active mode gives zero rows.
        if (type.equals("opLog")) {
            return models != null ? models.length : 0;
        } else {
            return logModels != null ? logModels.length : 0;
        }
    }
}
