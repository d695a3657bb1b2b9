/*
 * Wraps the footer row of the bank card list: the constructor finds its add-card layout once, and
 * getAddCard hands back that same view to whoever binds the row.
 */
package com.alsalor.business.mine.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

/**
 * Describe: 我的银行卡 --- 底部的 添加银行卡 viewHolder
 */
public class BankFootViewHolder extends RecyclerView.ViewHolder {
    LinearLayout addCard;

    public BankFootViewHolder(View view) {
        super(view);
        addCard = (LinearLayout)view.findViewById(R.id.item_addBankCard_ll);
    }

    public LinearLayout getAddCard() {
        return addCard;
    }
}
