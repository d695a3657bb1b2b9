/*
 * Binds the statement screen's title bar, list, refresh layout and status layout to fields of a
 * StatementManagerActivity. Clicks on its two hint text views go to the activity's viewClick
 * method through debounced listeners. The constructor does every lookup and wires every listener
 * up front, and unbind undoes them once, throwing if it is called again.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StatementManagerActivity_ViewBinding implements Unbinder {
    private StatementManagerActivity target;

    /**
     * Kept only so unbind can detach the listener from the first hint view, since by then the
     * activity's own field for it has been nulled.
     */
    private View yView;
    private View nView;

    public StatementManagerActivity_ViewBinding(StatementManagerActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public StatementManagerActivity_ViewBinding(final StatementManagerActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.statement_titleBar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.statement_rv, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.statement_refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.statement_status, "field 'status'", StatusLayout.class);

        // The view is looked up once and cast separately because it serves both as a field and as
        // the click source; a missing id throws with this description.
        View view = Utils.findRequiredView(source, R.id.statement_hint_y_tv, "field 'tvYstatus' and method 'viewClick'");
        target.tvYstatus = Utils.castView(view, R.id.statement_hint_y_tv, "field 'tvYstatus'", TextView.class);
        yView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so fast double taps reach viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.statement_hint_n_tv, "field 'tvNstatus' and method 'viewClick'");
        target.tvNstatus = Utils.castView(view, R.id.statement_hint_n_tv, "field 'tvNstatus'", TextView.class);
        nView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        StatementManagerActivity target = this.target;
        // A second unbind has nothing left to clear, so it fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.refresh = null;
        target.status = null;
        target.tvYstatus = null;
        target.tvNstatus = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, so these
        // views no longer hold it.
        yView.setOnClickListener(null);
        yView = null;
        nView.setOnClickListener(null);
        nView = null;
    }
}
