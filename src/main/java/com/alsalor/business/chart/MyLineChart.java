/*
 * Replaces the chart's marker drawing with up to three optional markers drawn at every highlighted
 * point, each refreshed with that point's entry first.
 */
package com.alsalor.business.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.alsalor.business.chart.marker.DetailsMarkerView;
import com.alsalor.business.chart.marker.PositionMarker;
import com.alsalor.business.chart.marker.RoundMarker;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * 折线图：选中点处依次绘制位置标记、圆点标记和详情气泡
 */
public class MyLineChart extends LineChart {

    private DetailsMarkerView detailsMarkerView;
    private PositionMarker positionMarker;
    private RoundMarker roundMarker;

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDetailsMarkerView(DetailsMarkerView detailsMarkerView) {
        this.detailsMarkerView = detailsMarkerView;
    }

    public void setPositionMarker(PositionMarker positionMarker) {
        this.positionMarker = positionMarker;
    }

    public void setRoundMarker(RoundMarker roundMarker) {
        this.roundMarker = roundMarker;
    }

    public boolean isMarkerAllNull() {
        return detailsMarkerView == null && positionMarker == null && roundMarker == null;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Nothing is drawn when no marker is set or nothing is highlighted.
        if (isMarkerAllNull() || !valuesToHighlight()) {
            return;
        }
        for (Highlight highlight : getHighlighted()) {
            Entry entry = getData().getEntryForHighlight(highlight);
            // A highlight whose entry is no longer in the data, as after the data changed, is
            // skipped.
            if (entry == null) {
                continue;
            }
            // The markers are drawn in this order so later ones cover earlier ones, and the
            // details bubble ends on top.
            drawMarker(positionMarker, canvas, entry, highlight);
            drawMarker(roundMarker, canvas, entry, highlight);
            drawMarker(detailsMarkerView, canvas, entry, highlight);
        }
    }

    private void drawMarker(MarkerView marker, Canvas canvas, Entry entry, Highlight highlight) {
        if (marker != null) {
            // refreshContent must run before draw so the marker's views show this entry rather
            // than the previous one.
            marker.refreshContent(entry, highlight);
            // Every marker is placed at the same pixel position, taken from the highlight.
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }
}
