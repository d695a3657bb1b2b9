/*
 * Inflates item_statement_detail_child for a fixed count of two rows and binds nothing into them,
 * so each row shows the layout exactly as inflated. StatementDetailAdapter puts a new instance of
 * this adapter inside each of its rows.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.FinanceViewHolder;

public class StatementDetailChildAdapter extends RecyclerView.Adapter<FinanceViewHolder> {
    private Context mContext;

    public StatementDetailChildAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public FinanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinanceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_statement_detail_child, parent, false));
    }

    /**
     * The bind does nothing, so recycled holders keep the content the layout gave them.
     */
    @Override
    public void onBindViewHolder(FinanceViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return 2;
    }

}
