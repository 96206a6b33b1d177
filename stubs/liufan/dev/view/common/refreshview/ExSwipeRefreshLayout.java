// Stand-in for the liufan dev-view library (not served): a SwipeRefreshLayout that, once setup(ListView) is
// called, adds a load-more footer to the list and asks for the next page when the list is scrolled to the bottom.
package liufan.dev.view.common.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ExSwipeRefreshLayout extends SwipeRefreshLayout {
    private static final String LOAD_MORE_HINT = "上拉加载更多..";
    private ListView listView;
    /** Page counter: a refresh resets it to 0, each load-more passes the incremented value (1, 2, …). */
    private int pageNow = 0;
    private boolean isLoading = false;
    private boolean isLoadMore = true;
    private OnLoadMoreListener loadMoreListener;
    private View loadMore;
    private ProgressBar loadMoreBar;
    private TextView loadMoreTxt;

    public ExSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ExSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(ListView listView) {
        this.listView = listView;
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (isBottom && isLoadMore && !isLoading && loadMoreListener != null) {
                    isLoading = true;
                    loadMoreTxt.setText(LOAD_MORE_HINT);
                    loadMoreBar.setVisibility(View.VISIBLE);
                    loadMore.setVisibility(View.VISIBLE);
                    loadMoreListener.onLoadMore(ExSwipeRefreshLayout.this, ++pageNow);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer counts in totalItemCount, so the last data row being visible is the bottom.
                isBottom = visibleItemCount + firstVisibleItem >= totalItemCount - 1;
            }
        });
        LinearLayout footer = new LinearLayout(getContext());
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        loadMoreBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        loadMoreTxt = new TextView(getContext());
        loadMoreTxt.setText(LOAD_MORE_HINT);
        loadMoreTxt.setPadding(pad, 0, 0, 0);
        footer.addView(loadMoreBar);
        footer.addView(loadMoreTxt);
        loadMore = footer;
        listView.addFooterView(loadMore, null, false);
    }

    /** A pull resets the paging the same way setRefreshing(true) does, then calls the listener. */
    @Override
    public void setOnRefreshListener(final SwipeRefreshLayout.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPaging();
                listener.onRefresh();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            resetPaging();
        } else {
            isLoading = false;
        }
        super.setRefreshing(refreshing);
    }

    private void resetPaging() {
        pageNow = 0;
        isLoading = true;
        isLoadMore = true;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /**
     * Ends a load. ok keeps load-more on; otherwise it stops and msg shows in the footer. An empty list hides
     * the footer and stops load-more.
     */
    public void setLoadResult(boolean isOk, String msg) {
        isLoading = false;
        if (listView == null) {
            // Not set up: there is no footer, only the flag.
            isLoadMore = isOk;
            return;
        }
        if (listView.getAdapter() == null || listView.getAdapter().isEmpty()) {
            loadMore.setVisibility(View.GONE);
            isLoadMore = false;
            return;
        }
        loadMore.setVisibility(View.VISIBLE);
        if (isOk) {
            isLoadMore = true;
            loadMoreTxt.setText(LOAD_MORE_HINT);
            loadMoreBar.setVisibility(View.VISIBLE);
        } else {
            isLoadMore = false;
            loadMoreTxt.setText(msg);
            loadMoreBar.setVisibility(View.GONE);
        }
    }

    public interface OnRefreshListener {
        void onRefresh(ExSwipeRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(ExSwipeRefreshLayout refreshLayout, int page);
    }

    public interface OnScrollListener {
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void onScrollStateChanged(AbsListView view, int scrollState);
    }
}
