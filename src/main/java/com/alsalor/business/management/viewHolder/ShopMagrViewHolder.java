/*
 * Caches the name text, relation text and delete icon of one list row, found by id in the
 * constructor so an adapter can bind the row through three getters. It extends the plain
 * RecyclerView.ViewHolder and keeps no other state.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class ShopMagrViewHolder extends RecyclerView.ViewHolder{
    TextView subjectMame;
    TextView subjectRelation;
    ImageView subjectDelImage;

    public ShopMagrViewHolder(View view) {
        super(view);
        subjectMame = view.findViewById(R.id.item_subject_name);
        subjectRelation = view.findViewById(R.id.item_subject_relation);
        subjectDelImage = view.findViewById(R.id.item_subject_del);
    }

    public TextView getSubjectMame() {
        return subjectMame;
    }

    public TextView getSubjectRelation() {
        return subjectRelation;
    }

    public ImageView getSubjectDelImage() {
        return subjectDelImage;
    }
}
