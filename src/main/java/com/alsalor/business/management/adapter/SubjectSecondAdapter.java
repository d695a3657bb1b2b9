/*
 * Shows five rows of the item_second layout with nothing bound into them, built the same way as
 * SubjectFirstAdapter.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.SecondViewHolder;

public class SubjectSecondAdapter extends RecyclerView.Adapter<SecondViewHolder> {
    private Context context;
    private SecondViewHolder viewHolder;
    private LayoutInflater mInflater;

    public SubjectSecondAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public SecondViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call replaces the stored viewHolder and mInflater, so those fields reflect only the
        // holder created most recently.
        viewHolder = new SecondViewHolder(LayoutInflater.from(context).inflate(R.layout.item_second, parent, false));
        mInflater = LayoutInflater.from(context);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * Binding does nothing, so the count of five alone decides how many rows appear.
     */
    @Override
    public void onBindViewHolder(@NonNull SecondViewHolder holder, int position) {
    }
}
