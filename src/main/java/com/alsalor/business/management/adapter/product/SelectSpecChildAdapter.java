/*
 * Lists spec attributes, one row per entry of specList, showing the attribute name and, when the
 * second constructor supplies chosen values, that row's chosen value. Tapping the value sends the
 * attribute's value names to the registered listener as a string list. The chosen-value list is
 * read at the same position as specList, so it needs at least as many entries.
 */
package com.alsalor.business.management.adapter.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.SelectSpecViewHolder;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.SpecChildModel;
import com.ralnolor.library.model.home.SpecListModel;

import java.util.ArrayList;

public class SelectSpecChildAdapter extends RecyclerView.Adapter<SelectSpecViewHolder>  {
    private SpecListModel[] specList;
    private Activity mContext;
    private ArrayList<SpecChildModel> specChildModels;
    /**
     * A reused buffer: each tap clears and refills it, so every callback receives this same list
     * object, and the next tap overwrites it. A listener that keeps the values must copy them.
     */
    private ArrayList<String> valus = new ArrayList<>();

    public SelectSpecChildAdapter(Activity context, SpecListModel[] specList){
        this.mContext = context;
        this.specList = specList;
    }
    public SelectSpecChildAdapter(Activity context, SpecListModel[] specList, ArrayList<SpecChildModel> specChildModels){
        this.mContext = context;
        this.specList = specList;
        this.specChildModels = specChildModels;
    }

    @Override
    public SelectSpecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectSpecViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSpecViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getTvName().setText(specList[position].getAttributeName());
        // With the first constructor the list stays null. When ObjectUtils.isNotEmpty rejects it,
        // the value text isn't set and keeps the layout's or a recycled row's text.
        if (ObjectUtils.isNotEmpty(specChildModels))
            holder.getTvValue().setText(specChildModels.get(position).getValue());

        holder.getTvValue().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(final View v) {

                // Without a listener, no value list is built.
                if (itemOnClickListener != null){
                    valus.clear();
                    // Value names are copied in array order; an attribute whose values are named
                    // A, B and C yields the list [A, B, C].
                    for (int i = 0; i < specList[position].getValues().length; i++) {
                        valus.add(specList[position].getValues()[i].getValueName());
                    }
                    itemOnClickListener.onSelectClick(v, position, valus);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return specList != null ? specList.length : 0;
    }

    private SelectSpecChildAdapter.ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(SelectSpecChildAdapter.ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void onSelectClick(View v, int position, ArrayList<String> values);

    }
}
