package com.zensano.zensano.view.communication.stickyheader;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Interface for an adapter that has a sticky header. When a header is at the
 * top of the screen, it sticks. When the new header
 * scrolls up to meet the old one, it pushes the old one off and replaces it.
 *
 * @param <T>
 *            The {@link RecyclerView.ViewHolder} for the header, typically a
 *            {@link RecyclerView.ViewHolder}.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /**
     * No header id. Return this from {@link #getHeaderId(int)} to indicate that
     * the adapter position has no header.
     */
    final long    NO_HEADER = -1;

    /**
     * Returns the header id for the item at the given position.
     *
     * @param adapterPos
     *            The adapter position to query.
     * @return the header id for the given position, or {@link #NO_HEADER} if a
     *         header is not desired.
     */
    long getHeaderId(int adapterPos);

    /**
     * Creates and binds a {@link RecyclerView.ViewHolder} of type T and returns it.
     *
     * @see RecyclerView.Adapter#createViewHolder(ViewGroup, int)
     *
     * @param parent
     *            a {@link ViewGroup}
     * @return a newly-created {@link RecyclerView.ViewHolder} of type T.
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Binds an existing {@link RecyclerView.ViewHolder} to the header for the given
     * position.
     *
     *
     * @see RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)
     * @param vh
     *            a {@link RecyclerView.ViewHolder} of type T
     * @param adapterPos
     *            The adapter position of the header.
     */
    void onBindHeaderViewHolder(T vh, int adapterPos);

}
