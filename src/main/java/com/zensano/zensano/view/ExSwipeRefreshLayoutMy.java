/*
 * Wraps a ListView in a swipe-to-refresh layout that also loads further pages from the bottom.
 * setup() must be called first, because it installs the scroll listener, the refresh callback and
 * a footer row. A pull-to-refresh or setRefreshing(true) resets the page to the configured start.
 * Reaching the bottom and then changing scroll state asks the load-more listener for the next
 * page. Callers report each load's outcome through setLoadResult(), which clears the loading flag
 * and decides whether more pages may be requested.
 */
package com.zensano.zensano.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zensano.zensano.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

/**
 * ExSwipeRefreshLayout for a ListView, with a load-more footer and paging.
 */

public class ExSwipeRefreshLayoutMy extends
		liufan.dev.view.common.refreshview.ExSwipeRefreshLayout {
	/**
	 * Current page; each load-more increments it before passing it on, so a start of 0 requests
	 * page 1 first.
	 */
	private AtomicInteger pageNow = new AtomicInteger(0);
	private ListView listView;
	/**
	 * True while a refresh or load is in progress; blocks a second load-more until setLoadResult()
	 * or setRefreshing(false) clears it.
	 */
	private boolean isLoading = false;
	/**
	 * Start page restored on every refresh.
	 */
	private int tempPageConfig = 0;
	/**
	 * Compared with the item count on a failed refresh to decide whether load-more stays as it
	 * was.
	 */
	private int pageSize = 10;
	private ExSwipeRefreshLayout.OnRefreshListener refreshListener;
	private ExSwipeRefreshLayout.OnLoadMoreListener loadMoreListener;
	private boolean isLoadMore = true;
	private View loadMore;
	private ProgressBar loadMoreBar;
	private TextView loadMoreTxt;
	private List<ExSwipeRefreshLayout.OnScrollListener> onScrollListeners = new ArrayList<ExSwipeRefreshLayout.OnScrollListener>();

	public ExSwipeRefreshLayoutMy(Context context) {
		super(context);
	}

	public ExSwipeRefreshLayoutMy(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// must be use
	public void setup(ListView listView) {
		this.listView = listView;
		initView();
	}

	@Override
	public void setOnRefreshListener(
			android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener listener) {
		super.setOnRefreshListener(listener);
	}

	private void initView() {
		setColorSchemeColors(0xFF0000FF, 0xFF00FF00, 0xFFFFFF00);
		listView.setOnScrollListener(new ScrollListener());
		// Pull-to-refresh restarts paging from the configured page and reopens load-more before
		// notifying the ex listener.
		setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				pageNow.set(tempPageConfig);
				isLoadMore = true;
				isLoading = true;
				if (refreshListener != null)
					refreshListener.onRefresh(ExSwipeRefreshLayoutMy.this);
			}
		});

		loadMore = View.inflate(getContext(), R.layout.loading_moremy, null);
		loadMore.setVisibility(View.VISIBLE);
		loadMoreBar = (ProgressBar) loadMore.findViewById(R.id.loadBar);
		loadMoreTxt = (TextView) loadMore.findViewById(R.id.loadTxt);
		// Added as not selectable, so tapping the footer does not count as an item click.
		listView.addFooterView(loadMore, null, false);
	}

	public void setOnLoadMoreListener(ExSwipeRefreshLayout.OnLoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	public void setOnExRefreshListener(
			liufan.dev.view.common.refreshview.ExSwipeRefreshLayout.OnRefreshListener listener) {
		this.refreshListener = listener;
	}

	/**
	 * Sets both the live page and the page restored on refresh, so call it before the first load.
	 */
	public void configInitPageNum(int initPageNum) {
		tempPageConfig = initPageNum;
		pageNow.set(initPageNum);
	}

	public int getPageSize() {
		return pageSize;
	}

	public void configInitPageSize(int initPageSize) {
		pageSize = initPageSize;
	}

	public int getPageNow() {
		return pageNow.intValue();
	}

	public void setLoadResult(boolean isOk, String msg) {
		isLoading = false;
		// 只提示
		if (listView.getAdapter().isEmpty()) {
			loadMore.setVisibility(View.GONE);
			loadMoreBar.setVisibility(View.GONE);
			isLoading = false;
			isLoadMore = false;
		} else {
			loadMore.setVisibility(View.VISIBLE);
			if (isOk == true) {
				isLoadMore = true;
			} else {
				// On failure during a refresh that returned exactly one full page (items minus
				// header and footer rows equal pageSize), load-more is left as it was; any other
				// failure shows msg in the footer, hides the spinner and stops further loads.
				if (isRefreshing()
						&& listView.getAdapter().getCount()
								- listView.getFooterViewsCount()
								- listView.getHeaderViewsCount() == pageSize) {// 刷新时，最后有可能满屏
					// do nothing
				} else if ((!listView.getAdapter().isEmpty() && (listView
						.getFirstVisiblePosition() != 0 || (listView
						.getLastVisiblePosition() > listView.getAdapter()
						.getCount())))) {
					loadMore.setVisibility(View.VISIBLE);
					loadMoreTxt.setText(msg);
					loadMoreBar.setVisibility(View.GONE);
					isLoadMore = false;
				} else {
					loadMoreTxt.setText(msg);
					loadMoreBar.setVisibility(View.GONE);
					isLoadMore = false;
				}
			}
		}
	}

	/**
	 * Starting a refresh in code resets the same page and flags as the pull callback does.
	 */
	public void setRefreshing(boolean refreshing) {
		if (refreshing) {
			isLoading = true;
			isLoadMore = true;
			pageNow.set(tempPageConfig);
		} else {
			isLoading = false;
		}
		super.setRefreshing(refreshing);
	}

	private void resetLoadMore() {
		// Restores the footer's prompt and spinner after a failure message, before the next page
		// is requested.
		loadMoreTxt.setText("上拉加载更多..");
		loadMoreBar.setVisibility(View.VISIBLE);
		loadMore.setVisibility(View.VISIBLE);
		isLoadMore = true;
	}

	public void enableLoadMore(boolean enable) {
		isLoadMore = enable;
	}

	public boolean isLoadMore() {
		return isLoadMore;
	}

	public interface OnRefreshListener {
		void onRefresh(
				liufan.dev.view.common.refreshview.ExSwipeRefreshLayout refreshLayout);
	}

	public interface OnLoadMoreListener {
		void onLoadMore(
				liufan.dev.view.common.refreshview.ExSwipeRefreshLayout refreshLayout,
				int page);
	}

	public interface OnScrollListener {
		void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount);

		void onScrollStateChanged(AbsListView view, int scrollState);
	}

	public void addOnListViewScrollListener(
			ExSwipeRefreshLayout.OnScrollListener onScrollListener) {
		onScrollListeners.add(onScrollListener);
	}

	class ScrollListener implements AbsListView.OnScrollListener {
		private boolean isBottom = false;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Loads only when the last onScroll saw the bottom, load-more is allowed, nothing is
			// already loading and a listener is set.
			if (isBottom && isLoadMore && !isLoading && loadMoreListener != null) {
				isLoading = true;
				resetLoadMore();
				loadMoreListener.onLoadMore(ExSwipeRefreshLayoutMy.this,
						pageNow.incrementAndGet());
			}
			// 回调用户自身的
			for (ExSwipeRefreshLayout.OnScrollListener l : onScrollListeners) {
				l.onScrollStateChanged(view, scrollState);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// True when the visible range reaches the last or second-to-last row; for example,
			// first 5 plus 4 visible against 10 total gives 9 >= 9.
			isBottom = ((visibleItemCount + firstVisibleItem >= totalItemCount - 1));
			// do nothing,up to load more by onScrollStateChanged method.
			for (ExSwipeRefreshLayout.OnScrollListener l : onScrollListeners) {
				l.onScroll(view, firstVisibleItem, visibleItemCount,
						totalItemCount);
			}
		}

	}

}
