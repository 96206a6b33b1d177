/*
 * Lays out a main view above a bottom panel and lets the user drag the panel with ViewDragHelper.
 * slideRange, set in onMeasure as the panel's height beyond the visible strip, links the geometry:
 * panelTop turns a slide offset into the panel's top, and offsetFor turns a top back into an
 * offset. The drag callbacks clamp, settle and report through these two methods. slideOffset is
 * updated on every move; it drives the fade over the main view and keeps the panel in place across
 * relayouts.
 */
package com.zensano.zensano.view.fanye;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Layout with two children: the main content (first child) and a panel (second child) that lies
 * at the bottom. Collapsed, only the top panelHeight pixels of the panel show; dragging it up
 * expands it to its full measured height, dragging down collapses it again. On release it settles
 * to the nearer end (or the direction of a fling). While the panel is open, the main content is
 * shaded with the covered fade colour scaled by the slide offset (0 = collapsed, 1 = expanded).
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        DRAGGING
    }

    public interface PanelSlideListener {
        /**
         * The panel moved; slideOffset runs from 0 (collapsed) to 1 (expanded).
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    private static final int DEFAULT_FADE_COLOR = 0x99000000;

    private int panelHeight;
    private int coveredFadeColor = DEFAULT_FADE_COLOR;
    private final Paint coveredFadePaint = new Paint();
    private PanelState slideState = PanelState.COLLAPSED;
    private float slideOffset = 0f;
    private int slideRange;
    /**
     * Copy-on-write, so a listener may add listeners while being notified without breaking the
     * loop.
     */
    private final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();
    private final ViewDragHelper dragHelper;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Rounds dp to pixels: at density 2 this is 68 × 2 + 0.5 = 136.5, truncated to 136.
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // A sensitivity of 0.5 doubles the helper's touch slop before a drag starts.
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
        setWillNotDraw(false);
    }

    /**
     * Height in pixels of the part of the panel that shows when it is collapsed.
     */
    public void setPanelHeight(int val) {
        panelHeight = val;
        // A new strip height changes the main view's height and slideRange, so a full measure and
        // layout pass is needed.
        requestLayout();
    }

    /**
     * Colour laid over the main content when the panel is open; 0 draws nothing.
     */
    public void setCoveredFadeColor(int color) {
        coveredFadeColor = color;
        invalidate();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View panelView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void setPanelStateInternal(PanelState state) {
        // Repeated states are dropped, so listeners hear only real transitions.
        if (slideState == state) {
            return;
        }
        PanelState oldState = slideState;
        slideState = state;
        for (PanelSlideListener l : panelSlideListeners) {
            l.onPanelStateChanged(panelView(), oldState, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();

        View main = mainView();
        if (main != null) {
            // The main view stops where the collapsed strip starts, so the panel covers it only
            // when pulled up.
            main.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - panelHeight), MeasureSpec.EXACTLY));
        }
        View panel = panelView();
        if (panel != null) {
            LayoutParams lp = panel.getLayoutParams();
            int heightSpec;
            if (lp.height == LayoutParams.MATCH_PARENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            panel.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
            // For example, a panel measured at 600px with a 136px strip can slide 464px. A panel
            // no taller than the strip gets 0 and cannot move.
            slideRange = Math.max(0, panel.getMeasuredHeight() - panelHeight);
        }
    }

    /**
     * Top of the panel for a slide offset.
     */
    private int panelTop(float offset) {
        // For example, a measured height of 1000 and no bottom padding give a collapsed top of
        // 864. With slideRange 464, an offset of 1 gives 400, which puts the panel's bottom on the
        // layout's bottom edge.
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - panelHeight;
        return collapsedTop - (int) (offset * slideRange);
    }

    private float offsetFor(int top) {
        // Inverse of panelTop: with the numbers above, a top of 632 gives (864 − 632) / 464 = 0.5.
        // A zero range gives 0 instead of dividing by zero.
        return slideRange == 0 ? 0f : (float) (panelTop(0) - top) / slideRange;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        View main = mainView();
        if (main != null) {
            main.layout(left, getPaddingTop(), left + main.getMeasuredWidth(), getPaddingTop() + main.getMeasuredHeight());
        }
        View panel = panelView();
        if (panel != null) {
            // Uses the stored offset, so a relayout keeps an open or half-dragged panel where it
            // was.
            int top = panelTop(slideOffset);
            panel.layout(left, top, left + panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // Always returns true, so every touch stream reaching this layout is kept and fed to the
        // helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances a running settle, and posting another invalidation keeps the
        // animation going until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        View panel = panelView();
        if (child == mainView() && panel != null && coveredFadeColor != 0 && slideOffset > 0) {
            // Only the colour's alpha is scaled. With the default 0x99 (153) and an offset of 0.5,
            // the overlay gets alpha 76 and keeps the same colour.
            int baseAlpha = (coveredFadeColor & 0xff000000) >>> 24;
            int alpha = (int) (baseAlpha * slideOffset);
            coveredFadePaint.setColor(alpha << 24 | (coveredFadeColor & 0xffffff));
            // The shade is drawn only over the part of the main view above the panel's top.
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(),
                    Math.min(child.getBottom(), panel.getTop()), coveredFadePaint);
        }
        return result;
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be dragged; touches that start on the main view are not captured.
            return child == panelView();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            setPanelStateInternal(PanelState.DRAGGING);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                View panel = panelView();
                // The offset is recomputed from where the panel really stopped. An offset strictly
                // between 0 and 1 leaves the state at DRAGGING.
                slideOffset = panel == null ? 0f : offsetFor(panel.getTop());
                if (slideOffset >= 1f) {
                    setPanelStateInternal(PanelState.EXPANDED);
                } else if (slideOffset <= 0f) {
                    setPanelStateInternal(PanelState.COLLAPSED);
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            slideOffset = offsetFor(top);
            for (PanelSlideListener l : panelSlideListeners) {
                l.onPanelSlide(changedView, slideOffset);
            }
            // Redraws so that the fade over the main view follows the panel.
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // up is negative velocity
            boolean expand = yvel < 0 || (yvel == 0 && slideOffset >= 0.5f);
            // Velocity decides when there is any; otherwise the half-way mark does. So an offset
            // of 0.7 released at rest expands, and any downward fling collapses, even near the
            // top.
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), panelTop(expand ? 1f : 0f));
            // Starts the frames that computeScroll uses to run the settle.
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return slideRange;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top between the expanded top (the smaller y) and the collapsed top, so the
            // panel never leaves its slide range.
            return Math.min(Math.max(top, panelTop(1f)), panelTop(0f));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return child.getLeft();
        }
    }
}
