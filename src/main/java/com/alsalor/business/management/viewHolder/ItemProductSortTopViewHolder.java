/*
 * Keeps the title TextView of a top row, found once by id, so an adapter can set its text on each
 * bind without a new lookup.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class ItemProductSortTopViewHolder extends RecyclerView.ViewHolder {


    private TextView tv_top_title;


    public ItemProductSortTopViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_top_title = itemView.findViewById(R.id.tv_top_title);
    }


    public TextView getTv_top_title() {
        return tv_top_title;
    }


    /**
     * Only swaps the cached reference; the passed view is not attached to the row or its layout.
     */
    public void setTv_top_title(TextView tv_top_title) {
        this.tv_top_title = tv_top_title;
    }

}
