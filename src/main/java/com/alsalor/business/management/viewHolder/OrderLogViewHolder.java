/*
 * Holds the time and info text views for one row of the operation log list. The constructor has
 * ButterKnife fill both fields from their @BindView ids.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

/**
 * 操作记录列表的ViewHolder
 */
public class OrderLogViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_order_log_time_tv)
    TextView tvLogTime;
    @BindView(R.id.item_order_log_info_tv)
    TextView tvLogInfo;

    public TextView getTvLogTime() {
        return tvLogTime;
    }

    public TextView getTvLogInfo() {
        return tvLogInfo;
    }

    public OrderLogViewHolder(View view) {
        super(view);
        // Fills both fields through OrderLogViewHolder_ViewBinding, and a missing or mistyped id
        // throws here.
        ButterKnife.bind(this, view);
    }
}
