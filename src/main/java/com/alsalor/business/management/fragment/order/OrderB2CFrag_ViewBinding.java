/*
 * Links the order list, refresh layout and status layout in the fragment's view to its fields, and
 * throws if any id is missing. unbind nulls those fields and throws if called twice.
 */
package com.alsalor.business.management.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderB2CFrag_ViewBinding implements Unbinder {
    private OrderB2CFrag target;

    public OrderB2CFrag_ViewBinding(OrderB2CFrag target, View source) {
        this.target = target;

        target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
        target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", StatusLayout.class);
    }

    @Override
    public void unbind() {
        OrderB2CFrag target = this.target;
        // The target is cleared first, so a second unbind fails here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRv = null;
        target.orderRefresh = null;
        target.orderStatus = null;
    }
}
