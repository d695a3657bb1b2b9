/*
 * The three state views are created lazily on first use and added after the content children.
 * Every call toggles the visibility of all children. Any child that is not a state view counts as
 * content, so all content children show or hide together.
 */
package com.ralnolor.library.uikit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps content views and switches between them and built-in loading, empty and error views.
 * Tapping the error view calls the retry listener.
 */
public class StatusLayout extends FrameLayout {
    /**
     * Null until ensureStateViews runs; it also serves as the created flag for all three state
     * views.
     */
    private ProgressBar loadingView;
    private TextView emptyView;
    private TextView errorView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void ensureStateViews() {
        // Later calls return here, so the state views are never added twice.
        if (loadingView != null) {
            return;
        }
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = createText("暂无数据");
        errorView = createText("加载失败，点击重试");
        // show calls ensureStateViews again, which returns at once because loadingView is already
        // set.
        show(null); // the content shows until a state is asked for
    }

    private TextView createText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        view.setGravity(Gravity.CENTER);
        // The text view fills the layout and centers its text.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows only the given built-in view, or the content when shown is null. */
    private void show(View shown) {
        ensureStateViews();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean stateView = child == loadingView || child == emptyView || child == errorView;
            // For example, show(emptyView) leaves only emptyView visible, while show(null) hides
            // all three state views and shows every other child.
            child.setVisibility((shown == null ? !stateView : child == shown) ? VISIBLE : GONE);
        }
    }

    public void showLoading() {
        ensureStateViews();
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        ensureStateViews();
        show(emptyView);
    }

    public void showError() {
        ensureStateViews();
        show(errorView);
    }

    public void setErrorText(String text) {
        // Creating the views first lets the text and listener be set before any state is shown.
        ensureStateViews();
        errorView.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        ensureStateViews();
        errorView.setOnClickListener(listener);
    }
}
