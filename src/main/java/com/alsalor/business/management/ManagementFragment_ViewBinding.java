/*
 * Binds a ManagementFragment's views, found under a source view, into its fields and routes clicks
 * on three of them to the fragment's onViewClicked. The constructor looks up each view by id;
 * ButterKnife's Utils throws if a required view is missing or has the wrong type. It keeps each
 * clicked view in a field so unbind can detach its listener. unbind nulls the fragment's fields
 * and the kept views and may run only once.
 */
package com.alsalor.business.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagementFragment_ViewBinding implements Unbinder {
    private ManagementFragment target;

    /**
     * Each of these three fields holds a view that got a click listener below. They are kept only
     * so unbind can remove that listener.
     */
    private View view7f0806e5;

    private View view7f080635;

    private View view7f0806e4;

    public ManagementFragment_ViewBinding(final ManagementFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.work_rcv, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.work_srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", StatusLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.work_bar_title_tv, "field 'tvTitle'", TextView.class);
        // The search icon is looked up once as a plain View and then cast, so the same view backs
        // both the ivSearch field and the click listener.
        view = Utils.findRequiredView(source, R.id.work_bar_search_iv, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.work_bar_search_iv, "field 'ivSearch'", ImageView.class);
        view7f0806e5 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The scan view gets a listener but no fragment field, so view7f080635 is its only
        // reference here.
        view = Utils.findRequiredView(source, R.id.title_bar_scan_iv, "method 'onViewClicked'");
        view7f080635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_bar_edit_iv, "method 'onViewClicked'");
        view7f0806e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ManagementFragment target = this.target;
        // target doubles as the bound flag, so a second unbind call throws instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.statusLayout = null;
        target.tvTitle = null;
        target.ivSearch = null;

        // Clearing the listeners drops each view's reference to the anonymous listener, which
        // holds the fragment.
        view7f0806e5.setOnClickListener(null);
        view7f0806e5 = null;
        view7f080635.setOnClickListener(null);
        view7f080635 = null;
        view7f0806e4.setOnClickListener(null);
        view7f0806e4 = null;
    }
}
