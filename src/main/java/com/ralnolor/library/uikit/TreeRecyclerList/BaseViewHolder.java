package com.ralnolor.library.uikit.TreeRecyclerList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder that the list adapters extend.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
