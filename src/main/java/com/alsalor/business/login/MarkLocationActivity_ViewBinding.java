/*
 * Connects MarkLocationActivity's seven view fields to its layout and sends clicks on the confirm
 * text and the search icon to viewClick, using Butter Knife helpers. The constructor finds each
 * required view by id, casts it and stores it on the target. It keeps the two clickable views
 * privately. unbind nulls the fields and detaches both listeners, and throws if called a second
 * time.
 */
package com.alsalor.business.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class MarkLocationActivity_ViewBinding implements Unbinder {

    private MarkLocationActivity target;

    /**
     * Kept apart from the target's fields so unbind can still reach these views after nulling the
     * fields; the search icon is held only here.
     */
    private View confirmTvView;
    private View searchIvView;

    public MarkLocationActivity_ViewBinding(MarkLocationActivity target) {
        // The decor view is the lookup root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MarkLocationActivity_ViewBinding(final MarkLocationActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mark_location_mapview, "field 'mapView'", MapView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.mark_location_tv, "field 'tvLocation'", TextView.class);
        target.ivMarker = Utils.findRequiredViewAsType(source, R.id.mark_location_marker_iv, "field 'ivMarker'", ImageView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.mark_location_search_ed, "field 'edSearch'", EditText.class);
        target.relSearch = Utils.findRequiredViewAsType(source, R.id.mark_location_search_rel, "field 'relSearch'", RelativeLayout.class);
        View view;
        // A single lookup fills tvConfirm and attaches the listener; a missing id throws with this
        // description in the message.
        view = Utils.findRequiredView(source, R.id.mark_location_confirm_tv, "field 'tvConfirm' and method 'viewClick'");
        target.tvConfirm = Utils.castView(view, R.id.mark_location_confirm_tv, "field 'tvConfirm'", TextView.class);
        confirmTvView = view;
        // The debouncing listener drops a repeat click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.locationTitleBar = Utils.findRequiredViewAsType(source, R.id.mark_location_titlebar, "field 'locationTitleBar'", TitleBar.class);
        // The search icon has no field on the activity, so it is found without a cast and used
        // only for its click.
        view = Utils.findRequiredView(source, R.id.mark_location_search_iv, "method 'viewClick'");
        searchIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarkLocationActivity target = this.target;
        // Guards against unbinding twice, which would otherwise touch the already-nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.tvLocation = null;
        target.ivMarker = null;
        target.edSearch = null;
        target.relSearch = null;
        target.tvConfirm = null;
        target.locationTitleBar = null;

        // Detaching the listeners drops the views' references to the anonymous listeners that
        // capture the activity.
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
        searchIvView.setOnClickListener(null);
        searchIvView = null;
    }
}
