/*
 * Builds a list with a fixed count of three rows from the item_statement_detail layout. Each row
 * holds a header text and a nested RecyclerView filled by StatementDetailChildAdapter. No data
 * source is read, so every row shows the same fixed text and child rows.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.FinanceViewHolder;

public class StatementDetailAdapter extends RecyclerView.Adapter<FinanceViewHolder> {
    private Context mContext;
    private StatementDetailChildAdapter adapter;

    public StatementDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public FinanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinanceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_statement_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(FinanceViewHolder holder, final int position) {
        holder.getTvDetailTime().setText("11月11日");
        // A new child adapter and a new LinearLayoutManager are created on every bind, and the
        // field keeps only the child adapter from the most recent bind.
        adapter = new StatementDetailChildAdapter(mContext);
        holder.getDetailRv().setLayoutManager(new LinearLayoutManager(mContext));
        holder.getDetailRv().setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return 3;
    }

}
