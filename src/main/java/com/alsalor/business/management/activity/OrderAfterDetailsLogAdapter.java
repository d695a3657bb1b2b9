/*
 * Shows an after-sales log as a list, where each row gets a deal time, a description and up to
 * three evidence pictures laid out in a nested three-column grid. The list is handed in through
 * setLogisticsModels, which redraws every row; until then the adapter reports no rows.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.adapter.PicAdapter;
import com.alsalor.business.management.viewHolder.OrderAfterDetailsLogViewHolder;
import com.ralnolor.library.model.home.LogisticsModel;
import com.ralnolor.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAfterDetailsLogAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * May be null until set; getItemCount guards for that, and onBindViewHolder depends on that
     * guard, since it indexes the list without checking it.
     */
    private List<LogisticsModel> logisticsModels;

    public List<LogisticsModel> getLogisticsModels() {
        return logisticsModels;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row with no
     * finer-grained change notice.
     */
    public void setLogisticsModels(List<LogisticsModel> logisticsModels) {
        this.logisticsModels = logisticsModels;
        notifyDataSetChanged();
    }

    public OrderAfterDetailsLogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same view type and layout, so viewType is ignored.
        return new OrderAfterDetailsLogViewHolder(LayoutInflater.from(context).inflate(R.layout.vh_after_details_log, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderAfterDetailsLogViewHolder logViewHolder = (OrderAfterDetailsLogViewHolder) holder;
        logViewHolder.getTvTime().setText(logisticsModels.get(position).getDealTime());
        logViewHolder.getTvDes().setText(logisticsModels.get(position).getDescriptions());
        // Collects the evidence values StringUtils does not report as empty, in order; for
        // example, evidence1 set, evidence2 empty and evidence3 set gives a two-item list holding
        // the first and third.
        List<String> pictures = new ArrayList<>();
        if (!StringUtils.isEmpty(logisticsModels.get(position).getEvidence1())){
            pictures.add(logisticsModels.get(position).getEvidence1());
        }
        if (!StringUtils.isEmpty(logisticsModels.get(position).getEvidence2())){
            pictures.add(logisticsModels.get(position).getEvidence2());
        }
        if (!StringUtils.isEmpty(logisticsModels.get(position).getEvidence3())){
            pictures.add(logisticsModels.get(position).getEvidence3());
        }
        if (pictures.size()>0){
            // A fresh PicAdapter and three-column grid manager are built on every bind, replacing
            // whatever a recycled holder carried.
            PicAdapter picAdapter=new PicAdapter(context);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3);
            logViewHolder.getRvPic().setLayoutManager(gridLayoutManager);
            logViewHolder.getRvPic().setAdapter(picAdapter);
            picAdapter.setPicList(pictures);
            logViewHolder.getRvPic().setVisibility(View.VISIBLE);
        }else {
            // Hiding the grid matters for recycled holders, which may still show pictures from an
            // earlier row.
            logViewHolder.getRvPic().setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return logisticsModels == null ? 0 : logisticsModels.size();
    }
}
