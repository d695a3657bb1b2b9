/*
 * Caches the views of one bank card row (bank name and icon, card number text, a delete label, the
 * row layout and the default checkbox). They are found once in the constructor so the adapter can
 * fill and wire them on each bind.
 */
package com.alsalor.business.mine.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

/**
 * Describe: 银行卡列表
 */
public class BankViewHolder extends RecyclerView.ViewHolder {
    private TextView item_bankTv, item_bankIdTv, tv_delete;
    private ImageView item_bankIv;
    private LinearLayout item_bankll;
    private CheckBox defalutCb;

    /**
     * Lookups run once per holder, but RecyclerView reuses the holder for other cards, so text and
     * checkbox state set for one card stay until the adapter overwrites them.
     */
    public BankViewHolder(View itemView) {
        super(itemView);
        item_bankll = (LinearLayout)itemView.findViewById(R.id.item_bankll);
        tv_delete = (TextView)itemView.findViewById(R.id.tv_delete);
        item_bankTv = (TextView)itemView.findViewById(R.id.item_bankTv);
        item_bankIv = (ImageView)itemView.findViewById(R.id.item_bankIv);
        item_bankIdTv = (TextView)itemView.findViewById(R.id.item_bankIdTv);
        defalutCb = (CheckBox)itemView.findViewById(R.id.set_defalutCb);
    }

    public LinearLayout getItem_bankll() {
        return item_bankll;
    }

    public TextView getTv_delete() {
        return tv_delete;
    }

    public TextView getItem_bankTv() {
        return item_bankTv;
    }

    public TextView getItem_bankIdTv() {
        return item_bankIdTv;
    }

    public ImageView getItem_bankIv() {
        return item_bankIv;
    }

    public CheckBox getDefalutCb() {
        return defalutCb;
    }
}
