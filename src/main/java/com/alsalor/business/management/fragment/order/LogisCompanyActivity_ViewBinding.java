/*
 * Connects the logistics-company screen's title bar, company label and company input to the
 * activity's fields, and sends clicks on the save and row views to the activity's viewClick. Each
 * lookup uses a required-view helper, which throws if the id is missing from the layout. unbind
 * undoes all of it and throws if it is called a second time.
 */
package com.alsalor.business.management.fragment.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class LogisCompanyActivity_ViewBinding implements Unbinder {
    private LogisCompanyActivity target;

    private View saveTvView;

    private View relView;

    /**
     * Uses the window's decor view as the root, so the lookups search the activity's whole layout.
     */
    public LogisCompanyActivity_ViewBinding(LogisCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisCompanyActivity_ViewBinding(final LogisCompanyActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.logis_company, "field 'tvCompany'", TextView.class);
        target.companyEd = Utils.findRequiredViewAsType(source, R.id.logis_company_ed, "field 'companyEd'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.logis_company_save_tv, "method 'viewClick'");
        saveTvView = view;
        // The debouncing listener drops a click that arrives straight after another, so a quick
        // double tap calls viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logis_company_rel, "method 'viewClick'");
        relView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogisCompanyActivity target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind fails here
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvCompany = null;
        target.companyEd = null;

        // Removing the listeners lets go of the anonymous click handlers, and each of them holds a
        // reference to the activity.
        saveTvView.setOnClickListener(null);
        saveTvView = null;
        relView.setOnClickListener(null);
        relView = null;
    }
}
