// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served), over a FrameLayout:
// pulling down when the content is at its top refreshes, pulling up when it is at its bottom loads
// more (unless load-more is off); autoRefresh refreshes once the layout is attached. Each calls its
// listener, and the header shows until finishRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, which drags the header and content down with the finger and refreshes only
 * when released past the header's trigger height, this stub moves nothing while pulling. It starts
 * a refresh or load-more on release after any pull beyond the touch slop, and finishRefresh hides
 * the header at once.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View header;
    private boolean enableLoadMore = true, refreshing, loading;
    private float downY;
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public SmartRefreshLayout(Context context) { super(context); }
    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader h) {
        if (header != null) removeView(header);
        header = h.getView();
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener l) { refreshListener = l; return this; }
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener l) { loadMoreListener = l; return this; }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        refreshListener = l;
        loadMoreListener = l;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) { enableLoadMore = enable; return this; }

    /** Refreshes (once attached) unless a refresh or load is running; false when it does not. */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        if (header != null) header.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != header) return getChildAt(i);
        return null;
    }

    private int pull(MotionEvent e) {
        float dy = e.getY() - downY;
        View c = content();
        if (dy > slop && (c == null || !c.canScrollVertically(-1))) return 1;
        if (dy < -slop && enableLoadMore && (c == null || !c.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading && pull(e) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !loading) {
            int p = pull(e);
            if (p > 0) startRefresh();
            else if (p < 0) startLoadMore();
        }
        return true;
    }
}
