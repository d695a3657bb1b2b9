/*
 * Connects ServantManager's seven view fields to views in its layout by id, and unbind sets those
 * fields back to null.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServantManager_ViewBinding implements Unbinder {
    private ServantManager target;

    public ServantManager_ViewBinding(ServantManager target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ServantManager_ViewBinding(ServantManager target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.account_titleBar, "field 'titleBar'", TitleBar.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.create_account_tv, "field 'tvAccount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.account_rv, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.account_refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.account_status, "field 'status'", StatusLayout.class);
        target.accountSearchEt = Utils.findRequiredViewAsType(source, R.id.accountSearchEt, "field 'accountSearchEt'", EditText.class);
        target.accountSearchIv = Utils.findRequiredViewAsType(source, R.id.accountSearchIv, "field 'accountSearchIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ServantManager target = this.target;
        // unbind may be called only once; a second call throws, because target was set to null on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvAccount = null;
        target.recyclerView = null;
        target.refresh = null;
        target.status = null;
        target.accountSearchEt = null;
        target.accountSearchIv = null;
    }
}
