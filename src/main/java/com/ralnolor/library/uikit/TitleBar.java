/*
 * The constructor builds three TextViews in code, reads title and right text from the TitleBar
 * styleable, and wires the clicks. The activity is found by unwrapping the context; it supplies
 * the fallback title and the default back action. The listener fields are read at click time, so
 * they can be set any time after construction.
 */
package com.ralnolor.library.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsalor.business.R;

/**
 * Title bar: a back button on the left, the title in the middle and a text/icon button on the
 * right. The layout gives the title (app:title, else the host activity's title) and the right
 * button's word (app:rightText). Without a left listener the back button finishes the activity.
 */
public class TitleBar extends RelativeLayout {

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    /**
     * When this is null, the back button finishes the activity found from the context.
     */
    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels, used as the side padding of both buttons.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        leftView = new TextView(context);
        // The back button is a text glyph, not an icon.
        leftView.setText("〈");
        leftView.setTextSize(20);
        leftView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        leftView.setGravity(Gravity.CENTER);
        leftView.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftView, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered on the whole bar rather than between the buttons; single-line mode
        // keeps its height fixed.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setTextSize(14);
        rightView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightView, rightParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // getString returns null when the attribute is not set in the layout.
        String title = a.getString(R.styleable.TitleBar_title);
        rightView.setText(a.getString(R.styleable.TitleBar_rightText));
        // The array goes back to the pool here and must not be read after this.
        a.recycle();
        final Activity activity = findActivity(context);
        // The layout title wins, then the activity title; with neither, the title stays empty.
        if (title != null) {
            titleView.setText(title);
        } else if (activity != null && activity.getTitle() != null) {
            titleView.setText(activity.getTitle());
        }
        // The listener field is read on each click, so a listener set later still takes effect.
        leftView.setOnClickListener(v -> {
            if (onLeftClickListener != null) {
                onLeftClickListener.onLeftClick();
            } else if (activity != null) {
                activity.finish();
            }
        });
        rightView.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Unwraps nested wrappers, such as themed contexts, until an Activity appears. An
        // application context ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    /**
     * Returns the button itself, so callers can restyle or hide it directly.
     */
    public View getDefaultLeft() {
        return leftView;
    }

    public TextView getDefaultRight() {
        return rightView;
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        this.onLeftClickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.onRightClickListener = listener;
    }
}
