/*
 * Holds one text view of a RecyclerView row, looked up once by id in the constructor and exposed
 * through getItemAuditTv. It is null if the row layout lacks itemAuditTv.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class AuditViewHolder extends RecyclerView.ViewHolder {

    TextView itemAuditTv;

    public TextView getItemAuditTv() {
        return itemAuditTv;
    }

    public AuditViewHolder(View itemView) {
        super(itemView);
        itemAuditTv = itemView.findViewById(R.id.itemAuditTv);
    }
}
