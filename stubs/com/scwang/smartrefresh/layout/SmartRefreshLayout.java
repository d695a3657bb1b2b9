// Stand-in for SmartRefreshLayout 1.x (not served by the registry): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds its content in a vertical stack. A swipe of at least 64dp down while the content is at its
 * top starts a refresh; one up while the content is at its end starts a load-more, unless load-more
 * is off or there is no more data. Each runs its listener once until finished.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, enableLoadMore = true, noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Starts a refresh on the main looper's next turn; false while one is running. */
    public boolean autoRefresh() {
        if (refreshing) return false;
        // Starts once the header's pull-down animation would have run, as the library does.
        new Handler(Looper.getMainLooper()).postDelayed(this::startRefresh, 300);
        return true;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private void startRefresh() {
        if (refreshing || loading) return;
        refreshing = refreshListener != null;
        if (refreshing) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loading || !enableLoadMore || noMoreData) return;
        loading = loadMoreListener != null;
        if (loading) loadMoreListener.onLoadMore(this);
    }

    private boolean canScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY, min = 64 * getResources().getDisplayMetrics().density;
            if (dy > min && !canScroll(-1)) startRefresh();
            else if (dy < -min && !canScroll(1)) startLoadMore();
        }
        return super.dispatchTouchEvent(e);
    }

    /** Takes the gesture when no child does, so the rest of it still reaches dispatchTouchEvent. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
