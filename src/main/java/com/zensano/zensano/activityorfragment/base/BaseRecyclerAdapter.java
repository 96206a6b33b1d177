package com.zensano.zensano.activityorfragment.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with one row layout. Subclasses fill a row in
 * onBindViewHolder; refresh replaces the list and loadMore appends a page, showPage does either for a
 * list loaded 10 rows a page.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final int mLayoutId;
    protected final List<T> mList = new ArrayList<>();

    public BaseRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        mList.clear();
        mList.addAll(collection);
        notifyDataSetChanged();
        return this;
    }

    public BaseRecyclerAdapter<T> loadMore(Collection<T> collection) {
        mList.addAll(collection);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Shows a page of 10 rows at most: a refresh replaces the list (noData shows when it is empty), a load
     * more appends; fewer than 10 rows is the last page.
     */
    public void showPage(List<T> data, boolean refresh, RefreshLayout refreshLayout, View noData) {
        try {
            if (data == null) {
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                return;
            }
            if (refresh) {
                refresh(data);
                noData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                if (data.size() < 10) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                loadMore(data);
                if (data.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } catch (Exception e) {
            // a reply without data leaves the list as it was
        }
    }
}
