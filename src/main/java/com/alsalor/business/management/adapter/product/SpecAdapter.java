/*
 * Shows spec name and value pairs as read-only rows, each reading "name : value" from the given
 * list. It takes its inflater from the parent view, so it needs no Context of its own.
 */
package com.alsalor.business.management.adapter.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.SelectSpecViewHolder;
import com.ralnolor.library.model.home.SpecChildModel;

import java.util.ArrayList;

public class SpecAdapter extends RecyclerView.Adapter<SelectSpecViewHolder>  {
    private ArrayList<SpecChildModel> model;

    public SpecAdapter(ArrayList<SpecChildModel> model){
        this.model = model;
    }

    @Override
    public SelectSpecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectSpecViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spec_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSpecViewHolder holder, int position) {
      // For example, name Size and value XL show as "Size : XL"; a null part shows as the text
      // null.
      holder.getItem_spec_home().setText(model.get(position).getName()+" : "+model.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return model !=null ? model.size() :0;
    }
}
