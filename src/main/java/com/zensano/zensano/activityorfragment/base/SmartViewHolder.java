/*
 * Wraps one row view and serves its children by id. Each child is looked up on first use and then
 * cached, so a recycled row skips the view-tree search when it is bound again. Every setter
 * returns the holder, so calls can be chained.
 */
package com.zensano.zensano.activityorfragment.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of BaseRecyclerAdapter rows: looks views up by id (cached) and sets text, images and
 * visibility on them.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id. A miss stores null, so an id that is not in the row is searched for again
     * on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public SmartViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * The view with this id must be a TextView, or the cast throws ClassCastException; image
     * likewise needs an ImageView.
     */
    public SmartViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public SmartViewHolder image(int id, int imageId) {
        ((ImageView) getView(id)).setImageResource(imageId);
        return this;
    }

    public SmartViewHolder visible(int id) {
        getView(id).setVisibility(View.VISIBLE);
        return this;
    }

    public SmartViewHolder gone(int id) {
        getView(id).setVisibility(View.GONE);
        return this;
    }
}
