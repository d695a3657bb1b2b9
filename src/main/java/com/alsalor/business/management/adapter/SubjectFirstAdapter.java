/*
 * Shows a fixed count of five rows inflated from item_first. onBindViewHolder sets nothing, so
 * every row shows the layout's own content whatever position it sits at.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.FirstViewHolder;

public class SubjectFirstAdapter extends RecyclerView.Adapter<FirstViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    private int selectPosition = 0;
    private int itemHeight = 0;

    /**
     * Declares no methods, so a listener passed to setListener offers nothing for this adapter to
     * call.
     */
    public interface OnItemClickListener {
    }

    public SubjectFirstAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FirstViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FirstViewHolder(LayoutInflater.from(context).inflate(R.layout.item_first, parent, false));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and does not depend on any data.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull FirstViewHolder holder, int i) {
    }
}
