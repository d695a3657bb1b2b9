/*
 * Looks up the seven views that AccountManagerActivity binds by id under a source view and stores
 * them in its fields. No listeners are set here, so unbind only clears those fields again.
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

public class AccountManagerActivity_ViewBinding implements Unbinder {
    private AccountManagerActivity target;

    public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AccountManagerActivity_ViewBinding(AccountManagerActivity target, View source) {
        this.target = target;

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
        AccountManagerActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later callback that touches them
        // would hit null.
        target.titleBar = null;
        target.tvAccount = null;
        target.recyclerView = null;
        target.refresh = null;
        target.status = null;
        target.accountSearchEt = null;
        target.accountSearchIv = null;
    }
}
