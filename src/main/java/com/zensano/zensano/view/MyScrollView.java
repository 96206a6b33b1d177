package com.zensano.zensano.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll offset and when it hits the bottom edge.
 */
public class MyScrollView extends ScrollView {
    private OnScrollListener onScrollListener;
    private OnScrollToBottomListener onScrollToBottom;
    /**
     * True when the last scroll moved the content up (the finger swiped towards the top).
     */
    private boolean isTop = false;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        this.onScrollToBottom = listener;
    }

    public boolean isTop() {
        return isTop;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        isTop = t > oldt;
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY with a non-zero offset means the bottom edge was reached.
        if (scrollY != 0 && onScrollToBottom != null) {
            onScrollToBottom.onScrollBottomListener(clampedY);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }
}
