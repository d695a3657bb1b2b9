/*
 * Caches the single name text view of one brand selection row, found by id once when the holder is
 * built. A layout without that id leaves it null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class SelectBrandViewHolder extends RecyclerView.ViewHolder {
    private TextView itemSelectName;

    public SelectBrandViewHolder(View itemView) {
        super(itemView);
        itemSelectName=itemView.findViewById(R.id.itemSelectName);
    }

    public TextView getItemSelectName() {
        return itemSelectName;
    }
}
