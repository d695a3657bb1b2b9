/*
 * Caches the four TextViews of one list row, holding name, state, type and time. The constructor
 * looks each up once by id, and the getters return those same views for the adapter to fill.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class OpLogViewHolder extends RecyclerView.ViewHolder {
    TextView itemName;
    TextView itemState;
    TextView itemType;
    TextView itemTime;


    public OpLogViewHolder(@NonNull View itemView) {
        // If the row layout lacks any of these ids, findViewById leaves that field null.
        super(itemView);
        itemName = itemView.findViewById(R.id.item_op_name);
        itemState = itemView.findViewById(R.id.item_op_state);
        itemType = itemView.findViewById(R.id.item_op_type);
        itemTime = itemView.findViewById(R.id.item_op_time);
    }

    public TextView getItemName() {
        return itemName;
    }

    public TextView getItemState() {
        return itemState;
    }

    public TextView getItemType() {
        return itemType;
    }

    public TextView getItemTime() {
        return itemTime;
    }
}
