/*
 * Shows CategoryModel entries as rows of the item_subject layout, each with its category name, a
 * relation link and a delete image. setModels swaps the array without notifying, so callers
 * refresh the adapter afterwards. Both taps report the bound position and the category's uuid to
 * an OnViewClickListener, if one is set.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.ShopMagrViewHolder;
import com.ralnolor.library.model.mine.CategoryModel;

/**
 * Extends the raw Adapter type, so onBindViewHolder has to cast each holder to ShopMagrViewHolder.
 * The cast holds because onCreateViewHolder creates only that type.
 */
public class ShopMagrRecommendAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private CategoryModel[] models;
    /**
     * Holds only the most recently created holder and is overwritten on every onCreateViewHolder
     * call.
     */
    private RecyclerView.ViewHolder viewHolder;
    private OnViewClickListener onViewClickListener;
    private int mType;

    public CategoryModel[] getModels() {
        return models;
    }

    public void setModels(CategoryModel[] models) {
        this.models = models;
    }

    public ShopMagrRecommendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ShopMagrViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_subject, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ShopMagrViewHolder viewHolder = (ShopMagrViewHolder) holder;
        viewHolder.getSubjectMame().setText(models[position].getCategoryName());
        viewHolder.getSubjectRelation().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners read models[position] at tap time rather than at bind time, so
                // the uuid comes from whatever array is set when the tap happens.
                if (onViewClickListener != null) {
                    onViewClickListener.onViewItemClick(position, models[position].getUuid());
                }
            }
        });
        viewHolder.getSubjectDelImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewDelClick(position, models[position].getUuid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models != null ? models.length : 0;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewItemClick(int position, String uuid); //item click
        void onViewDelClick(int position, String uuid);//item's delete
    }

}
