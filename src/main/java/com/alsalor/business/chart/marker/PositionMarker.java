/*
 * Chart marker that only inflates the item_chart_post layout, keeping MarkerView's default content
 * and offset.
 */
package com.alsalor.business.chart.marker;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.alsalor.business.R;

public class PositionMarker extends MarkerView {

    public PositionMarker(Context context) {
        super(context, R.layout.item_chart_post);
    }

}
