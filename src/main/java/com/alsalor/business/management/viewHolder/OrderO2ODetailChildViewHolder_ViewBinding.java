/*
 * Fills the five views of OrderO2ODetailChildViewHolder from a row view and clears them on unbind.
 * Each lookup throws if its id is missing or holds another view class, so a detail layout must
 * carry all five ids. unbind can succeed once, after which the holder's fields read null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class OrderO2ODetailChildViewHolder_ViewBinding implements Unbinder {
    private OrderO2ODetailChildViewHolder target;

    public OrderO2ODetailChildViewHolder_ViewBinding(OrderO2ODetailChildViewHolder target, View source) {
        this.target = target;

        // item_o2o_childIv and item_o2o_childNameTv are also bound by OrderO2OChildViewHolder, so
        // both layouts must keep these ids.
        target.ivO2ODetailProductImg = Utils.findRequiredViewAsType(source, R.id.item_o2o_childIv, "field 'ivO2ODetailProductImg'", ImageView.class);
        target.tvO2ODetailProductName = Utils.findRequiredViewAsType(source, R.id.item_o2o_childNameTv, "field 'tvO2ODetailProductName'", TextView.class);
        // Time, price and stock use ids that OrderO2OChildViewHolder does not bind, so this holder
        // works only with layouts that define them.
        target.tvO2ODetailTime = Utils.findRequiredViewAsType(source, R.id.item_o2o_childDetailtimeTv, "field 'tvO2ODetailTime'", TextView.class);
        target.tvO2ODetailPrice = Utils.findRequiredViewAsType(source, R.id.item_o2o_childDetailTv, "field 'tvO2ODetailPrice'", TextView.class);
        target.item_o2o_childStockTv=Utils.findRequiredViewAsType(source, R.id.item_o2o_childStockTv, "field 'item_o2o_childStockTv'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderO2ODetailChildViewHolder target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivO2ODetailProductImg = null;
        target.tvO2ODetailProductName = null;
        target.tvO2ODetailTime = null;
        target.tvO2ODetailPrice = null;
        target.item_o2o_childStockTv=null;
    }
}
