/*
 * Holds the views of one row in a tree-structured spec list, found by id once when the holder is
 * built so binding code can reach them through getters without searching again. All fields are
 * package-private and are set only in the constructor. One holder covers name and value texts, a
 * nested RecyclerView, price, stock, warning, state and default texts, a root layout, and remove
 * and delete icons. Any id missing from the inflated layout leaves its field null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class SelectSpecViewHolder extends BaseViewHolder {
    TextView tvName;
    TextView tvValue;//第一层的展示
    TextView tv_spec_item;//父布局展示的名称
    /**
     * Nested list inside the row; nothing here sets its adapter or layout manager.
     */
    RecyclerView specRv;
    TextView item_marketPriceTv;
    TextView item_priceTv;
    TextView item_stockTv;
    TextView item_stockWarningTv;
    TextView item_stateTv;
    TextView item_isSpecDefaultTv;
    ImageView iv_remove;
    ImageView item_delIv;
    TextView tvValue1;//最底层的展示
    LinearLayout itemSpecRoot;

    /**
     * Each lookup runs once per holder. findViewById returns null for an id the inflated layout
     * lacks, so callers must null-check the fields a given layout does not contain.
     */
    public SelectSpecViewHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvValue1 = itemView.findViewById(R.id.tv_value_1);
        tvValue = itemView.findViewById(R.id.tv_value);
        tv_spec_item = itemView.findViewById(R.id.tv_spec_item);
        specRv= itemView.findViewById(R.id.specRv);
        item_marketPriceTv= itemView.findViewById(R.id.item_marketPriceTv);
        item_priceTv= itemView.findViewById(R.id.item_priceTv);
        item_stockTv= itemView.findViewById(R.id.item_stockTv);
        item_stockWarningTv= itemView.findViewById(R.id.item_stockWarningTv);
        item_stateTv= itemView.findViewById(R.id.item_stateTv);
        item_isSpecDefaultTv= itemView.findViewById(R.id.item_isSpecDefaultTv);
        iv_remove = itemView.findViewById(R.id. iv_remove);
        item_delIv=itemView.findViewById(R.id.item_delIv);
        itemSpecRoot=itemView.findViewById(R.id.itemSpecRoot);
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvValue() {
        return tvValue;
    }

    /**
     * Returns the same tv_spec_item field as getTv_spec_item, so both getters hand out one shared
     * view.
     */
    public TextView getItem_spec_home() {
        return tv_spec_item;
    }

    public RecyclerView getSpecRv() {
        return specRv;
    }

    public TextView getTv_spec_item() {
        return tv_spec_item;
    }

    public TextView getItem_marketPriceTv() {
        return item_marketPriceTv;
    }

    public TextView getItem_priceTv() {
        return item_priceTv;
    }

    public TextView getItem_stockTv() {
        return item_stockTv;
    }

    public TextView getItem_stockWarningTv() {
        return item_stockWarningTv;
    }

    public TextView getItem_stateTv() {
        return item_stateTv;
    }

    public TextView getItem_isSpecDefaultTv() {
        return item_isSpecDefaultTv;
    }

    public ImageView getIv_remove() {
        return iv_remove;
    }

    public TextView getTvValue1() {
        return tvValue1;
    }

    public ImageView getItem_delIv() {
        return item_delIv;
    }

    public LinearLayout getItemSpecRoot() {
        return itemSpecRoot;
    }
}
