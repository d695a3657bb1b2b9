/*
 * Caches the image and four text views of one child item row in a score list, found by id when the
 * holder is built. Fields are package-private, so classes in this package can read them directly
 * as well as through the getters. A missing id leaves its field null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class ScoreItemViewHolder extends RecyclerView.ViewHolder {
    ImageView itemScoreChildIv;
    TextView itemScoreChildNameTv,itemScoreChildSpecTv,itemScoreChildPriceTv,itemScoreChildNumTv;
    /**
     * Lookups happen only here. RecyclerView reuses the holder for other positions, so callers
     * have to overwrite every field's content on each bind.
     */
    public ScoreItemViewHolder(View itemView) {
        super(itemView);
        itemScoreChildIv = itemView.findViewById(R.id.itemScoreChildIv);
        itemScoreChildNameTv = itemView.findViewById(R.id.itemScoreChildNameTv);
        itemScoreChildSpecTv = itemView.findViewById(R.id.itemScoreChildSpecTv);
        itemScoreChildPriceTv = itemView.findViewById(R.id.itemScoreChildPriceTv);
        itemScoreChildNumTv = itemView.findViewById(R.id.itemScoreChildNumTv);
    }

    public ImageView getItemScoreChildIv() {
        return itemScoreChildIv;
    }

    public TextView getItemScoreChildNameTv() {
        return itemScoreChildNameTv;
    }

    public TextView getItemScoreChildSpecTv() {
        return itemScoreChildSpecTv;
    }

    public TextView getItemScoreChildPriceTv() {
        return itemScoreChildPriceTv;
    }

    public TextView getItemScoreChildNumTv() {
        return itemScoreChildNumTv;
    }
}
