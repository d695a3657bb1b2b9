/*
 * Each gesture starts at ACTION_DOWN: the row under the finger becomes touchedItem, and any other
 * open row is closed. Once a mostly horizontal move passes the touch slop, interception takes the
 * rest of the gesture. onTouchEvent then scrolls the row by the drag, clamped to the menu width.
 * On release the row snaps fully open or shut, and an open row is recorded in openItem.
 */
package com.ralnolor.library.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu. A row is a horizontal ViewGroup: the
 * content first, the menu as its last child, placed beyond the right edge. Only one row is open
 * at a time.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * This is the minimum finger travel before a drag counts as a slide.
     */
    private final int touchSlop;
    private ViewGroup touchedItem;
    private ViewGroup openItem;
    private float downX;
    private float downY;
    /**
     * The row's scroll at touch down, so dragging an already open row continues from its open
     * position.
     */
    private int startScroll;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static int menuWidth(ViewGroup item) {
        // Returns the width of the last child, or 0 when the row has a single child, which keeps
        // that row from sliding.
        return item.getChildCount() > 1 ? item.getChildAt(item.getChildCount() - 1).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                // Rows that are not ViewGroups cannot slide.
                touchedItem = child instanceof ViewGroup ? (ViewGroup) child : null;
                if (openItem != null && openItem != touchedItem) {
                    closeMenu();
                }
                startScroll = touchedItem != null ? touchedItem.getScrollX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // Horizontal travel must exceed vertical travel, so ordinary list scrolling still
                // works.
                if (touchedItem != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (sliding && touchedItem != null) {
            int max = menuWidth(touchedItem);
            // Dragging left raises the scroll. Example: menu 180 and row open at 180; a drag 50 to
            // the right gives 130.
            int scroll = Math.max(0, Math.min(max, startScroll + (int) (downX - e.getX())));
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                // The row snaps: past half the menu it opens fully, otherwise it closes. With a
                // 180 menu, 130 opens and 80 closes.
                scroll = scroll > max / 2 ? max : 0;
                openItem = scroll > 0 ? touchedItem : null;
                sliding = false;
            }
            touchedItem.scrollTo(scroll, 0);
            return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Slides the open row, if any, back shut.
     */
    public void closeMenu() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }
}
