/*
 * Caches the widgets of one sales-promotion row: a selection checkbox, an image, name, time, price
 * and state texts, and the root layout. The constructor finds each one by id inside itemView once.
 * The getters return those references, or null for any id the row layout lacks.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class SalesPromotionViewHolder extends BaseViewHolder{

    private CheckBox editCb;
    private ImageView image;
    private TextView tvName,tvTime,tvPrice,tvState;
    private LinearLayout llRoot;

    public SalesPromotionViewHolder(View itemView) {
        super(itemView);
        editCb=itemView.findViewById(R.id.item_edit_cb);
        image=itemView.findViewById(R.id.item_sales_image);
        tvName=itemView.findViewById(R.id.item_salesName_tv);
        tvTime=itemView.findViewById(R.id.item_salesTime_tv);
        tvPrice=itemView.findViewById(R.id.item_salesPrice_tv);
        tvState=itemView.findViewById(R.id.item_saleState_tv);
        // The root layout is exposed as well, so a caller can work with the whole row container
        // and not only its children.
        llRoot=itemView.findViewById(R.id.item_sales_root);
    }

    public CheckBox getEditCb() {
        return editCb;
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvState() {
        return tvState;
    }

    public LinearLayout getLlRoot() {
        return llRoot;
    }


}
