/*
 * Links the order list, refresh layout and status layout in the fragment's view to its fields, and
 * throws if any required id is missing. unbind nulls those fields and throws if it runs twice.
 */
package com.alsalor.business.management.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderO2ODoorFrag_ViewBinding implements Unbinder {
    private OrderO2ODoorFrag target;

    public OrderO2ODoorFrag_ViewBinding(OrderO2ODoorFrag target, View source) {
        this.target = target;

        target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
        target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", StatusLayout.class);
    }

    @Override
    public void unbind() {
        OrderO2ODoorFrag target = this.target;
        // Clearing the target first makes a second unbind fail here instead of nulling the fields
        // of the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRv = null;
        target.orderRefresh = null;
        target.orderStatus = null;
    }
}
