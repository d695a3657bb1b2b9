/*
 * Caches the picture, name and price views of one item row, found once by id in the constructor
 * and returned unchanged by the getters. An id absent from the layout gives null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class SecondViewHolder extends BaseViewHolder {

    private ImageView itPic;
    private TextView tvName,tvPrice;

    public SecondViewHolder(View itemView) {
        super(itemView);
        itPic=itemView.findViewById(R.id.item_pic_iv);
        tvName=itemView.findViewById(R.id.item_name_tv);
        tvPrice=itemView.findViewById(R.id.item_price_tv);
    }

    public ImageView getItPic() {
        return itPic;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }
}
