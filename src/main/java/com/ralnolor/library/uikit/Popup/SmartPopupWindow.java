/*
 * The Builder collects the activity, content view, size, dim alpha and outside-touch flag. The
 * private constructor applies them and registers a dismiss listener that resets the window alpha
 * to 1. showAtAnchorView measures the content to learn its size before showing. It turns the
 * chosen vertical and horizontal positions into offsets from the anchor's bottom-left corner, the
 * origin showAsDropDown uses, then dims the window and shows the popup.
 */
package com.ralnolor.library.uikit.Popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with a Builder, shown against an anchor view. While showing, the activity
 * window is dimmed to alpha; it is restored on dismiss.
 */
public class SmartPopupWindow extends PopupWindow {
    /** Vertical positions for showAtAnchorView. */
    public static final int VERTICAL_CENTER = 0, VERTICAL_ABOVE = 1, VERTICAL_BELOW = 2, VERTICAL_ALIGN_TOP = 3, VERTICAL_ALIGN_BOTTOM = 4;
    /** Horizontal positions for showAtAnchorView. */
    public static final int HORIZONTAL_CENTER = 0, HORIZONTAL_LEFT = 1, HORIZONTAL_RIGHT = 2, HORIZONTAL_ALIGN_LEFT = 3, HORIZONTAL_ALIGN_RIGHT = 4;

    /**
     * This is the owner whose window gets dimmed.
     */
    private final Activity activity;
    private final float alpha;

    private SmartPopupWindow(Builder builder) {
        // The true argument makes the popup focusable from the start; setFocusable below then
        // follows the outside-touch flag instead.
        super(builder.contentView, builder.width, builder.height, true);
        this.activity = builder.activity;
        this.alpha = builder.alpha;
        setOutsideTouchable(builder.outsideTouchDismiss);
        setFocusable(builder.outsideTouchDismiss);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // However the popup is dismissed, the activity window returns to full opacity.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    private void setWindowAlpha(float value) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = value;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Shows the popup placed by vertPos/horizPos relative to anchor, then moved by x and y.
     */
    public void showAtAnchorView(View anchor, int vertPos, int horizPos, int x, int y) {
        View content = getContentView();
        // The content has no size before it is first shown, so it is measured here. Wrap or match
        // sizes are measured unbounded.
        content.measure(makeSpec(getWidth()), makeSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // Offsets start from the anchor's bottom edge, so VERTICAL_BELOW needs no shift. Example:
        // anchor 100 high and popup 60 high. VERTICAL_ABOVE subtracts 160, which puts the popup's
        // bottom on the anchor's top. VERTICAL_CENTER subtracts 80, which centers the two.
        switch (vertPos) {
            case VERTICAL_CENTER: y -= (anchor.getHeight() + height) / 2; break;
            case VERTICAL_ABOVE: y -= anchor.getHeight() + height; break;
            case VERTICAL_ALIGN_TOP: y -= anchor.getHeight(); break;
            case VERTICAL_ALIGN_BOTTOM: y -= height; break;
            default: break;
        }
        // Offsets start from the anchor's left edge, so HORIZONTAL_ALIGN_LEFT needs no shift.
        // Example: anchor 200 wide and popup 80 wide; HORIZONTAL_CENTER adds 60.
        switch (horizPos) {
            case HORIZONTAL_CENTER: x += (anchor.getWidth() - width) / 2; break;
            case HORIZONTAL_LEFT: x -= width; break;
            case HORIZONTAL_RIGHT: x += anchor.getWidth(); break;
            case HORIZONTAL_ALIGN_RIGHT: x += anchor.getWidth() - width; break;
            default: break;
        }
        // The window is dimmed just before showing; the dismiss listener undoes it.
        setWindowAlpha(alpha);
        showAsDropDown(anchor, x, y);
    }

    private static int makeSpec(int size) {
        // A size of WRAP_CONTENT or MATCH_PARENT becomes an unbounded spec; any other value is an
        // exact pixel size.
        return size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    public static class Builder {
        private final Activity activity;
        private final View contentView;
        /**
         * The default of 1 means the window is not dimmed.
         */
        private float alpha = 1.0f;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchDismiss = true;

        private Builder(Activity activity, View contentView) {
            this.activity = activity;
            this.contentView = contentView;
        }

        /**
         * This is the only way to get a Builder, since its constructor is private.
         */
        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /**
         * This is the alpha applied to the activity window while the popup shows.
         */
        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchDismiss(boolean dismiss) {
            this.outsideTouchDismiss = dismiss;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(this);
        }
    }
}
