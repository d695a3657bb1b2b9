/*
 * A vertical wheel picker that keeps the selected item's index plus a pixel drag offset, and
 * derives both drawing and measuring from a row height of twice the text size. Touch moves add to
 * the offset and turn each half row of movement into a one-step change of the index, clamped to
 * the list's ends. Draw positions every item relative to the selected one and then frames the
 * middle row with two divider lines. Releasing or cancelling a drag snaps back to the current row
 * and reports its index to the listener.
 */
package com.ralnolor.library.uikit.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. Dragging moves the selection one item per row height; the
 * selected item sits in the middle between two divider lines.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int currentItem;
    /**
     * Pixels the items are shifted by an unfinished drag; kept within about half a row of zero
     * while moving, and reset to 0 on release.
     */
    private float dragOffset;
    private float lastY;
    private DividerType dividerType = DividerType.FILL;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is set here because it also fixes the row height used by measuring and
        // drawing.
        setTextSize(18);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(2);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // Keeps the index inside the new list, e.g. index 7 on a 3-item list becomes 2; an empty
        // list gives min(7, -1) = -1, which max lifts to 0.
        currentItem = Math.max(0, Math.min(currentItem, this.items.size() - 1));
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float sp) {
        // Converts sp to pixels; layout is requested because the measured height is derived from
        // this size.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, e.g. 36 px text gives 72 px rows and 360 px, unless the parent's
        // spec fixes or caps the height.
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Rows sit one row height apart, centred on the selected one, and all move with the
            // live drag offset.
            float y = centerY + (i - currentItem) * itemHeight + dragOffset;
            // Skips items more than a row outside the view, so long lists draw only the rows near
            // the middle.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            textPaint.setColor(i == currentItem ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xAA, 0xAA, 0xAA));
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
            // vertically on y rather than placing the baseline there.
            canvas.drawText(items.get(i), centerX, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        float left = 0;
        float right = getWidth();
        // The size check keeps an empty list, where the index is 0, from reading a missing item.
        if (dividerType == DividerType.WRAP && currentItem < items.size()) {
            // WRAP shortens the dividers to the selected text's width plus 10 px on each side,
            // clamped to the view.
            float half = textPaint.measureText(items.get(currentItem)) / 2 + 10;
            left = Math.max(0, centerX - half);
            right = Math.min(getWidth(), centerX + half);
        }
        // The lines sit half a row above and below the centre, framing the selected row.
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float itemHeight = itemHeight();
                // Each half row of movement steps one item, e.g. with 100 px rows an offset of 260
                // steps twice and leaves -40. The index check stops stepping at the first item and
                // lets the offset keep growing.
                while (dragOffset > itemHeight / 2 && currentItem > 0) {
                    currentItem--;
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && currentItem < items.size() - 1) {
                    currentItem++;
                    dragOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the offset snaps the wheel onto the current row. The listener is called
                // on every release, even when the index did not change.
                dragOffset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
