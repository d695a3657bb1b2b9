/*
 * Fills and clears the two text views of OrderLogViewHolder. The constructor looks up both ids in
 * source, and unbind nulls them; unbind is allowed only once per binding.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class OrderLogViewHolder_ViewBinding implements Unbinder {
    private OrderLogViewHolder target;

    public OrderLogViewHolder_ViewBinding(OrderLogViewHolder target, View source) {
        this.target = target;

        target.tvLogTime = Utils.findRequiredViewAsType(source, R.id.item_order_log_time_tv, "field 'tvLogTime'", TextView.class);
        target.tvLogInfo = Utils.findRequiredViewAsType(source, R.id.item_order_log_info_tv, "field 'tvLogInfo'", TextView.class);

    }

    @Override
    public void unbind() {
        OrderLogViewHolder target = this.target;
        // Throws on a repeated call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLogTime = null;
        target.tvLogInfo = null;

    }
}
