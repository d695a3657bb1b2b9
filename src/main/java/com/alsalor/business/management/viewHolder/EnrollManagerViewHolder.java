/*
 * Holds the views of one enrollment entry in a tree-style list: an image, text views for name, id,
 * time, user, mobile, state and price, a publish button and a root layout. The constructor looks
 * each view up once by id in the row view. No field is reassigned afterwards, so each getter
 * returns the same view for the holder's lifetime.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

/**
 * @ClassName: EnrollManagerViewHolder
 * @Description:我的报名管理中tree类型ViewHolder
 */
public class EnrollManagerViewHolder extends BaseViewHolder {

    ImageView itemEnrollImage;
    TextView itemEnrollNameTv;
    TextView itemEnrollIdTv;
    TextView itemEnrollTimeTv;
    TextView itemEnrollUserTv;
    TextView itemEnrollMobileTv;
    TextView itemEnrollStateTv;
    TextView itemEnrollPriceTv;
    Button itemPublishBt;
    LinearLayout itemRoot;

    /**
     * Each field's declared type must match the view under its id, or the assignment throws a
     * ClassCastException. An id absent from the layout leaves its field null, and its getter then
     * returns null.
     */
    public EnrollManagerViewHolder(View itemView) {
        super(itemView);

        itemEnrollImage = itemView.findViewById(R.id.item_enroll_image);
        itemEnrollNameTv = itemView.findViewById(R.id.item_enrollName_tv);
        itemEnrollIdTv = itemView.findViewById(R.id.item_enrollId_tv);
        itemEnrollTimeTv = itemView.findViewById(R.id.item_enrollTime_tv);
        itemEnrollUserTv = itemView.findViewById(R.id.item_enrollUser_tv);
        itemEnrollMobileTv = itemView.findViewById(R.id.item_enrollMobile_tv);
        itemEnrollStateTv = itemView.findViewById(R.id.item_enrollState_tv);
        itemEnrollPriceTv = itemView.findViewById(R.id.item_enrollPrice_tv);
        itemPublishBt = itemView.findViewById(R.id.item_publish_bt);
        itemRoot = itemView.findViewById(R.id.item_enroll_root);
    }

    public ImageView getItemEnrollImage() {
        return itemEnrollImage;
    }

    public TextView getItemEnrollNameTv() {
        return itemEnrollNameTv;
    }

    public TextView getItemEnrollIdTv() {
        return itemEnrollIdTv;
    }

    public TextView getItemEnrollTimeTv() {
        return itemEnrollTimeTv;
    }

    public TextView getItemEnrollUserTv() {
        return itemEnrollUserTv;
    }

    public TextView getItemEnrollMobileTv() {
        return itemEnrollMobileTv;
    }

    public TextView getItemEnrollStateTv() {
        return itemEnrollStateTv;
    }

    public TextView getItemEnrollPriceTv() {
        return itemEnrollPriceTv;
    }

    public Button getItemPublishBt() {
        return itemPublishBt;
    }

    /**
     * Returns the LinearLayout found under item_enroll_root, which is looked up inside the row and
     * is not the itemView passed to the constructor.
     */
    public LinearLayout getItemRoot() {
        return itemRoot;
    }
}
