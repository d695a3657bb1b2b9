/*
 * Looks up the title bar, tab layout and pager of an ActivityManager by id and assigns them to its
 * fields, throwing if any is missing or of the wrong type. unbind clears those fields once and
 * throws on a second call.
 */
package com.alsalor.business.management.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.uikit.TitleBar;

public class ActivityManager_ViewBinding implements Unbinder {
    private ActivityManager target;

    public ActivityManager_ViewBinding(ActivityManager target) {
        // Searches from the decor view, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityManager_ViewBinding(ActivityManager target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.enroll_titlebar, "field 'titlebar'", TitleBar.class);
        target.xTablayout = Utils.findRequiredViewAsType(source, R.id.enroll_xTablayout, "field 'xTablayout'", XTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.enroll_pager, "field 'pager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        ActivityManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails the null check above.
        this.target = null;

        target.titlebar = null;
        target.xTablayout = null;
        target.pager = null;
    }
}
