/*
 * Item decoration for a vertical RecyclerView that draws the group headers supplied by a
 * StickyHeaderAdapter. getItemOffsets reserves header height above the first item of each group.
 * onDrawOver paints the headers into that space, plus one header pinned to the top for the group
 * of the first visible child. Header views are built, bound and laid out off-screen in getHeader
 * and cached by header id, so offsets and drawing share the same measured views.
 */
package com.zensano.zensano.view.communication.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a group header above the first item of each group (items with the same header id), for a
 * vertical list. The header of the group at the top sticks to the top edge until the next group's
 * header pushes it up. Headers are created once per header id and cached.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter mAdapter;
    /**
     * Keyed by header id. An entry is bound once, with the position that first asked for it, and
     * is not rebound afterwards.
     */
    private final Map<Long, RecyclerView.ViewHolder> mHeaderCache = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerHeight = 0;
        if (position != RecyclerView.NO_POSITION && hasHeader(position) && showHeaderAboveItem(position)) {
            // getHeader measures and lays out the header before its height is read here, so this
            // is its real height rather than 0.
            headerHeight = getHeader(parent, position).itemView.getHeight();
        }
        // Only the top offset is set; items without a header, or inside a group, get 0.
        outRect.set(0, headerHeight, 0, 0);
    }

    private boolean hasHeader(int position) {
        return mAdapter.getHeaderId(position) != StickyHeaderAdapter.NO_HEADER;
    }

    /**
     * True for the first item of a group.
     */
    private boolean showHeaderAboveItem(int position) {
        // Groups are contiguous runs: ids A A B give true at 0, false at 1 and true at 2.
        return position == 0 || mAdapter.getHeaderId(position - 1) != mAdapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long key = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaderCache.get(key);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            View header = holder.itemView;
            mAdapter.onBindHeaderViewHolder(holder, position);
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                header.setLayoutParams(lp);
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            // The width is exact, minus the list's padding, so MATCH_PARENT headers span the
            // content width. The UNSPECIFIED height lets a WRAP_CONTENT header take its natural
            // height.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), lp.width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), lp.height);
            header.measure(childWidth, childHeight);
            // Laying the header out at the origin gives it real bounds, so it can be drawn onto
            // any canvas without being a child of the list; onDrawOver translates the canvas to
            // place it.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaderCache.put(key, holder);
        }
        return holder;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Id of the last header drawn. A later child with that same id belongs to a group already
        // drawn and is skipped.
        long previousHeaderId = -1;
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos == RecyclerView.NO_POSITION || !hasHeader(adapterPos)) {
                continue;
            }
            long headerId = mAdapter.getHeaderId(adapterPos);
            if (headerId == previousHeaderId) {
                continue;
            }
            // The top child always gets its group's (sticky) header; others only at a group start.
            if (layoutPos == 0 || showHeaderAboveItem(adapterPos)) {
                previousHeaderId = headerId;
                View header = getHeader(parent, adapterPos).itemView;
                int top = headerTop(parent, child, header, adapterPos, layoutPos);
                canvas.save();
                canvas.translate(child.getLeft(), top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }

    private int headerTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();
        // By default the header sits right above its child, in the gap that getItemOffsets
        // reserved.
        int top = (int) child.getY() - headerHeight;
        if (layoutPos == 0) {
            long currentId = mAdapter.getHeaderId(adapterPos);
            // Stick to the top edge, but move up when the next group's header reaches this one.
            top = Math.max(parent.getPaddingTop(), top);
            // Only the first following child with a different header id matters, because it
            // carries the next header, which is the one that can collide.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View next = parent.getChildAt(i);
                int nextPos = parent.getChildAdapterPosition(next);
                if (nextPos != RecyclerView.NO_POSITION && hasHeader(nextPos) && mAdapter.getHeaderId(nextPos) != currentId) {
                    int nextHeaderTop = (int) next.getY() - getHeader(parent, nextPos).itemView.getHeight();
                    if (nextHeaderTop < top + headerHeight) {
                        // For example, with 40px headers, no top padding and the next group's
                        // first child at y = 60, nextHeaderTop is 20. The sticky header then moves
                        // to -20 and half of it scrolls off.
                        top = nextHeaderTop - headerHeight;
                    }
                    break;
                }
            }
        }
        return top;
    }
}
