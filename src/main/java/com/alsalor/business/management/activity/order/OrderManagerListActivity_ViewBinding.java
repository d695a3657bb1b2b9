/*
 * Looks up the title bar, tab layout and pager of an OrderManagerListActivity by id and assigns
 * them to its fields, throwing if a view is missing or of the wrong type. unbind nulls the fields
 * and rejects a second call.
 */
package com.alsalor.business.management.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.uikit.TitleBar;

public class OrderManagerListActivity_ViewBinding implements Unbinder {
    private OrderManagerListActivity target;

    public OrderManagerListActivity_ViewBinding(OrderManagerListActivity target) {
        // The id lookups start from the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public OrderManagerListActivity_ViewBinding(OrderManagerListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.order_titleBar, "field 'titleBar'", TitleBar.class);
        target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.order_xTablayout, "field 'xTabLayout'", XTabLayout.class);
        // The class argument checks the view type at bind time, so a layout that puts another
        // widget at this id fails here rather than later.
        target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        OrderManagerListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind throw.
        this.target = null;

        target.titleBar = null;
        target.xTabLayout = null;
        target.noScrollViewPager = null;
    }
}
