/*
 * Displays an array of audit records as a list, one item_audit row per entry, each row showing
 * only that entry's audit reason. The array is kept by reference as passed, so the row count
 * follows its length.
 */
package com.alsalor.business.management.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.AuditViewHolder;
import com.ralnolor.library.model.management.AuditModel;

public class AuditAdapter extends RecyclerView.Adapter<AuditViewHolder> {
    private AuditModel[] models;
    private Context mContext;
    public AuditAdapter(Context context, AuditModel[] models) {
        this.mContext = context;
        this.models = models;
    }

    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuditViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_audit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuditViewHolder holder, int position) {
        // Each row reads its own entry by position; no other field of the record is shown.
        holder.getItemAuditTv().setText(models[position].getAuditReason());
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so the list stays empty rather than binding any row.
        return models != null ? models.length : 0;
    }
}
