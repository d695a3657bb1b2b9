/*
 * Binds the six views of EnrolmenProductFrag's layout to its fields and clears them again. The
 * constructor looks each id up in the given view and assigns it. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind nulls the target
 * and every bound field, so afterwards the fragment's null checks on statusLayout and
 * refreshlayout skip UI updates.
 */
package com.alsalor.business.management.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnrolmenProductFrag_ViewBinding implements Unbinder {

    private EnrolmenProductFrag target;

    public EnrolmenProductFrag_ViewBinding(EnrolmenProductFrag target, View view) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.promotion_rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(view, R.id.promotion_refresh, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.statusLayout = Utils.findRequiredViewAsType(view, R.id.promotion_status, "field 'statusLayout'", StatusLayout.class);
        target.tvSearchHint = Utils.findRequiredViewAsType(view, R.id.promotion_search_hint_tv, "field 'tvSearchHint'", TextView.class);
        target.relSearchHint = Utils.findRequiredViewAsType(view, R.id.promotion_search_hint_rel, "field 'relSearchHint'", RelativeLayout.class);
        target.ivSearchHint = Utils.findRequiredViewAsType(view, R.id.promotion_search_hint_del_iv, "field 'ivSearchHint'", ImageView.class);
    }

    @Override
    public void unbind() {
        EnrolmenProductFrag target = this.target;
        // A second unbind throws, since the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshlayout = null;
        target.statusLayout = null;
        target.tvSearchHint = null;
        target.relSearchHint = null;
        target.ivSearchHint = null;
    }
}
