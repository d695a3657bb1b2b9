// Stand-in for MPAndroidChart LineChart (not served by the registry): draws its lines, axes and legend plainly; a tap highlights the nearest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Values run along the left axis's range (from 0 unless data lies lower); the right axis only adds its labels. */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The plain chart never pinches or zooms, whatever is set. */
    public void setScaleEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** New data clears the highlight. */
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public boolean valuesToHighlight() {
        return data != null && highlighted != null && highlighted.length > 0;
    }

    /** A plain LineChart has no marker; subclasses draw theirs at the highlights' draw positions. */
    protected void drawMarkers(Canvas canvas) {
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private boolean hasEntries() {
        if (data != null) for (LineDataSet set : data.getDataSets()) if (!set.getEntries().isEmpty()) return true;
        return false;
    }

    /** Works out the value ranges and the plotting area. */
    private void layoutContent() {
        // dyMin starts at 0, so the axis starts at 0 unless data lies lower; MPAndroidChart
        // instead starts below the data minimum and ends above the maximum, by default padding
        // each end by 10% of the range.
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = 0, dyMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        xMin = xAxis.getAxisMinimum(dxMin);
        xMax = Math.max(xAxis.getAxisMaximum(dxMax), xMin + 1);
        yMin = axisLeft.getAxisMinimum(dyMin);
        yMax = axisLeft.getAxisMaximum(dyMax);
        if (!(yMax > yMin)) yMax = yMin + 1;
        float labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? dp(xAxis.getTextSize()) * (1 + 4 * (float) Math.abs(Math.sin(Math.toRadians(xAxis.getLabelRotationAngle())))) + dp(6) : 0;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(8) : 0;
        // MPAndroidChart sizes these side offsets from the measured widths of the axis labels;
        // here each enabled y axis gets a fixed 36 dp.
        content.set(axisLeft.isEnabled() ? dp(36) : dp(8), dp(8) + (bottom ? 0 : labels),
                getWidth() - (axisRight.isEnabled() ? dp(36) : dp(8)), getHeight() - dp(8) - legendHeight - (bottom ? labels : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutContent();
        if (content.width() <= 0 || content.height() <= 0) return;
        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT, -dp(4));
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT, dp(4));
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) drawSet(canvas, set);
        drawLegendAndDescription(canvas);
        if (valuesToHighlight()) {
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setStrokeWidth(dp(1));
            for (Highlight h : highlighted) {
                h.setDraw(px(h.getX()), py(h.getY()));
                canvas.drawLine(h.getDrawX(), content.top, h.getDrawX(), content.bottom, paint);
            }
            drawMarkers(canvas);
        }
    }

    /** Six labels from the bottom to the top of the range, with grid lines if wanted. */
    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float gap) {
        if (!axis.isEnabled()) return;
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        for (int i = 0; i <= 5; i++) {
            float value = yMin + (yMax - yMin) * i / 5, y = py(value);
            // MPAndroidChart's grid lines default to Color.GRAY rather than this light gray.
            paint.setColor(Color.LTGRAY);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(axis.getTextColor());
            if (axis.isDrawLabelsEnabled()) canvas.drawText(axis.label(value), x + gap, y + paint.getTextSize() / 3, paint);
        }
        paint.setColor(Color.GRAY);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
    }

    /** A label at every step (the granularity, widened until labels stop crowding). */
    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = bottom ? content.bottom : content.top;
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.GRAY);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, edge, content.right, edge, paint);
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1;
        while (px(xMin + step) - px(xMin) < dp(xAxis.getTextSize()) * 1.5f) step *= 2;
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(xAxis.getLabelRotationAngle() != 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            float sx = px(x);
            paint.setColor(Color.LTGRAY);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(sx, content.top, sx, content.bottom, paint);
            if (!xAxis.isDrawLabelsEnabled()) continue;
            float sy = bottom ? edge + paint.getTextSize() + dp(2) : edge - dp(4);
            paint.setColor(xAxis.getTextColor());
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), sx, sy - paint.getTextSize() / 2);
            canvas.drawText(xAxis.label(x), sx, sy, paint);
            canvas.restore();
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        Path path = new Path();
        for (Entry e : set.getEntries()) {
            if (path.isEmpty()) path.moveTo(px(e.getX()), py(e.getY()));
            else path.lineTo(px(e.getX()), py(e.getY()));
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(9));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getEntries()) {
            paint.setColor(set.getCircleColor());
            if (set.isDrawCirclesEnabled()) canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4), paint);
            paint.setColor(Color.DKGRAY);
            // MPAndroidChart formats these values with the data set's own value formatter; here
            // they reuse the left axis's labels.
            if (data.isDrawValuesEnabled()) canvas.drawText(axisLeft.label(e.getY()), px(e.getX()), py(e.getY()) - dp(6), paint);
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float y = getHeight() - dp(6);
        paint.setStyle(Paint.Style.FILL);
        if (legend.isEnabled()) {
            float x = content.left, size = dp(legend.getTextSize());
            paint.setTextSize(size);
            paint.setTextAlign(Paint.Align.LEFT);
            for (LineDataSet set : data.getDataSets()) {
                if (legend.getForm() != Legend.LegendForm.NONE) {
                    paint.setColor(set.getColor());
                    canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
                    x += size;
                }
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, y, paint);
                x += paint.measureText(set.getLabel()) + size;
            }
        }
        if (description != null && description.isEnabled()) {
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), content.right, y, paint);
        }
    }

    /**
     * A tap highlights the value nearest across (then nearest up or down) and tells the listener;
     * a tap on the value already highlighted clears it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike MPAndroidChart, which also drags and zooms by pinch and double tap, this stub
        // consumes every touch and acts only when the finger lifts.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        if (!hasEntries()) return true;
        layoutContent();
        // The nearest entry is chosen however far away the tap is; MPAndroidChart selects nothing
        // beyond its maximum highlight distance and clears the highlight instead.
        Entry best = null;
        int bestSet = 0;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (Entry e : data.getDataSets().get(i).getEntries()) {
                if (best == null || distance(e, event) < distance(best, event)) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (valuesToHighlight() && data.getEntryForHighlight(highlighted[0]) == best && highlighted[0].getDataSetIndex() == bestSet) {
            highlighted = null;
            if (listener != null) listener.onNothingSelected();
        } else {
            Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
            h.setDraw(px(best.getX()), py(best.getY()));
            highlighted = new Highlight[]{h};
            if (listener != null) listener.onValueSelected(best, h);
        }
        invalidate();
        return true;
    }

    private float distance(Entry e, MotionEvent event) {
        // MPAndroidChart first picks the closest x value and then the nearest entry on screen; the
        // weight of 1000 comes near that, since 1 px across outranks up to 999 px up or down.
        return Math.abs(px(e.getX()) - event.getX()) * 1000 + Math.abs(py(e.getY()) - event.getY());
    }
}
