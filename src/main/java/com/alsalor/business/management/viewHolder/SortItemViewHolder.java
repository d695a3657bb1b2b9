/*
 * Wraps the sort label view of one row, found by id once when the holder is built.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class SortItemViewHolder extends RecyclerView.ViewHolder {

    private TextView tv_item_sort;
    public SortItemViewHolder(View itemView) {
        super(itemView);
        tv_item_sort=itemView.findViewById(R.id.tv_item_sort);
    }

    public TextView getTv_item_sort() {
        return tv_item_sort;
    }

    /**
     * Replaces the cached view without touching the row layout, so the view passed here need not
     * be inside itemView.
     */
    public void setTv_item_sort(TextView tv_item_sort) {
        this.tv_item_sort = tv_item_sort;
    }
}
