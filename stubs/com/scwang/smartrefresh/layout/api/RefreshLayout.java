// Stand-in for SmartRefreshLayout 1.x (not served): the refresh-layout interface the app's views are typed as.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Starts a refresh as if pulled: the refresh listener is called on the main thread shortly after. */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends the refresh and turns load-more off until the next refresh. */
    RefreshLayout finishRefreshWithNoMoreData();

    /** Ends the load-more and turns it off until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
