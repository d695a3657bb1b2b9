/*
 * Binds the six views of OrderO2OChildViewHolder from a row view and later releases them. Every
 * lookup in the constructor must succeed, or construction throws. unbind nulls the same six fields
 * and the target reference, and throws if the binding was already cleared.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class OrderO2OChildViewHolder_ViewBinding implements Unbinder {
    private OrderO2OChildViewHolder target;

    public OrderO2OChildViewHolder_ViewBinding(OrderO2OChildViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the exception message raised when a lookup fails.
        target.ivO2OProductImg = Utils.findRequiredViewAsType(source, R.id.item_o2o_childIv, "field 'ivO2OProductImg'", ImageView.class);
        target.tvO2OProductName = Utils.findRequiredViewAsType(source, R.id.item_o2o_childNameTv, "field 'tvO2OProductName'", TextView.class);
        target.tvO2OTime = Utils.findRequiredViewAsType(source, R.id.item_o2o_childtimeTv, "field 'tvO2OTime'", TextView.class);
        target.tvO2ONum = Utils.findRequiredViewAsType(source, R.id.item_o2o_childNumTv, "field 'tvO2ONum'", TextView.class);
        target.tvO2OPrice = Utils.findRequiredViewAsType(source, R.id.item_o2o_childPriceTv, "field 'tvO2OPrice'", TextView.class);
        target.itemO2ORoot = Utils.findRequiredViewAsType(source, R.id.child_o2o_root, "field 'itemO2ORoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderO2OChildViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind call fails at the
        // check above.
        this.target = null;

        target.ivO2OProductImg = null;
        target.tvO2OProductName = null;
        target.tvO2OTime = null;
        target.tvO2ONum = null;
        target.tvO2OPrice = null;
        target.itemO2ORoot = null;
    }
}
