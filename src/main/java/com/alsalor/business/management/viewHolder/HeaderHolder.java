/*
 * Holds the checkboxes, title text, nested RecyclerView and delete icon of one list row, each
 * looked up once when the holder is created so binding code can reuse them. Each view is reachable
 * both as a public field and through a matching getter, and both return the same reference.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

/**
 * 省内城市数据岩
 */
public class HeaderHolder extends RecyclerView.ViewHolder {
    public CheckBox titleCb;
    public CheckBox switchCb;
    public TextView titleTv;
    public RecyclerView itemCityRv;
    public CheckBox cityCb;
    public CheckBox contenCb;
    public ImageView delIv;

    public HeaderHolder(@NonNull View itemView) {
        // Each lookup is by resource id on the row view. findViewById returns null when the passed
        // layout has no view with that id, so a field stays null for any layout that omits it and
        // callers should allow for that.
        super(itemView);
        titleCb = itemView.findViewById(R.id.area_titleCb);
        switchCb = itemView.findViewById(R.id.switchCb);
        titleTv = itemView.findViewById(R.id.area_titleTv);
        itemCityRv = itemView.findViewById(R.id.itemCityRv);
        cityCb = itemView.findViewById(R.id.item_city);
        contenCb = itemView.findViewById(R.id.item_content);
        delIv = itemView.findViewById(R.id.item_del_iv);

    }

    public CheckBox getTitleCb() {
        return titleCb;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public RecyclerView getItemCityRv() {
        return itemCityRv;
    }

    public CheckBox getCityCb() {
        return cityCb;
    }

    public CheckBox getSwitchCb() {
        return switchCb;
    }

    public CheckBox getContenCb() {
        return contenCb;
    }

    public ImageView getDelIv() {
        return delIv;
    }
}
