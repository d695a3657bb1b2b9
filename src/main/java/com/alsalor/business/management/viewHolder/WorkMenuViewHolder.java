/*
 * Holds the nested category RecyclerView of a menu row, which ButterKnife binds in the
 * constructor. Nothing here configures its adapter or layout manager.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class WorkMenuViewHolder extends BaseViewHolder{
    @BindView(R.id.rcv_category)
    RecyclerView rcvCategory;


    public WorkMenuViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public RecyclerView getRcv_category() {
        return rcvCategory;
    }

}
