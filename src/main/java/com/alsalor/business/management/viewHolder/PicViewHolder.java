/*
 * Holds the single image view of a picture row, which ButterKnife fills from item_pic when the
 * holder is built.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

public class PicViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.item_pic)
    ImageView ivPic;

    public ImageView getIvPic() {
        return ivPic;
    }

    public PicViewHolder (View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
