/*
 * Shows one state tab of sales orders as a paged list that loads lazily the first time the tab
 * becomes visible. initData reads the tab state, cookie and default date range, then builds the
 * adapter and starts an automatic refresh. Pull-to-refresh reloads page 1 and load-more asks for
 * the next page; both go through loadData, which picks the request from the user type stored in
 * SPUtils. A filter from FilterOrder replaces the date range and search terms and refreshes from
 * page 1.
 */
package com.zensano.zensano.activityorfragment.business.ddcx;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.OrderqueryBean;
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 订单查询: one state tab of sales orders ("" 全部, "0" 生产中 …), 10 a page; own logistics query their
 * own orders, customers and franchisees theirs. Each order lists its lines; a line's 节点状态 opens
 * NodeStateActivity for that line.
 */
public class DdcxFragment extends BaseLazyFragment implements FilterOrder {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Shared by all pages. showPage replaces its list on a refresh and appends to it on a
     * load-more.
     */
    private BaseRecyclerAdapter<OrderqueryBean.DataBean> mAdapter;
    private String state;
    private String cookie;
    /**
     * Tells the callbacks which kind of load is running. The listeners set it before each loadData
     * call.
     */
    private boolean isRefresh = true;
    /**
     * The last page requested. It starts at 1 and is reset to 1 by every refresh.
     */
    private int pageNo = 1;
    private String formatstart = "";
    private String formatend = "";
    /**
     * Set by onSelectSureDay: document number, client name, delivery numbers and states, in that
     * order. They are sent with every query.
     */
    private String searchOne = "";
    private String searchTwo = "";
    private String searchThree = "";
    private String searchFour = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ddcx;
    }

    /**
     * The state string goes into the arguments, so initData can read it back even after the
     * fragment is recreated.
     */
    public static DdcxFragment getInstance(String args) {
        DdcxFragment fragment = new DdcxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only a change to visible reaches initData, and its isFirst guard turns every later call
        // into a no-op.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The adapter, listeners and the first load are set up only the first time the page shows.
        if (!isFirst) {
            state = getArguments().getString("state");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            // The host activity stores its default date range before the pages are created.
            formatstart = SPUtils.getString(getActivity(), "startTimes");
            formatend = SPUtils.getString(getActivity(), "endTimes");
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<OrderqueryBean.DataBean>(R.layout.ddcx_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, OrderqueryBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "订单号：" + bean.getNo());
                holder.setText(R.id.time, bean.getOrder_date());
                holder.setText(R.id.shdw, "收货单位：" + bean.getConsignee_name());
                holder.setText(R.id.state, bean.getState_text());
                List<OrderqueryBean.DataBean.SellerOrderDetailsBean> details = bean.getSellerOrderDetails();
                RecyclerView child = (RecyclerView) holder.getView(R.id.rv_child);
                // A new layout manager and child adapter are made on every bind, so a recycled row
                // never shows the previous order's lines.
                child.setLayoutManager(new LinearLayoutManager(getActivity()));
                OrderItemChildAdapter childAdapter = new OrderItemChildAdapter(R.layout.ddcx_child_item, details);
                child.setAdapter(childAdapter);
                // The lambda captures this row's details list, so pos indexes the lines of the
                // order bound here. The line's id goes to NodeStateActivity as extra "id".
                childAdapter.setOnCodeClickListener(pos ->
                        startIntent(NodeStateActivity.class, "id", details.get(pos).getId()));
            }
        });
    }

    private void initViews() {
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            isRefresh = true;
            pageNo = 1;
            loadData(pageNo);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            isRefresh = false;
            // pageNo is advanced before the request. If the request fails, the callbacks move it
            // back. Example: pages 1 and 2 are loaded and load-more asks for 3; page 3 fails,
            // pageNo returns to 2, and the next load-more asks for 3 again.
            loadData(++pageNo);
        });
        // Fires the refresh listener, so the first page loads through the same path as a pull.
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        AppGsonCallback<OrderqueryBean> callback = new AppGsonCallback<OrderqueryBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(OrderqueryBean response, int id) {
                super.onResponseOK(response, id);
                // The views are unbound once the fragment is gone, so a late reply stops here.
                if (refreshLayout == null) {
                    return;
                }
                mAdapter.showPage(response.getData(), isRefresh, refreshLayout, noData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Rolls back only for the newest load-more. Example: page 3 fails after a refresh
                // has reset pageNo to 1; page 3 no longer equals 1, so pageNo stays at 1.
                if (!isRefresh && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onResponseOtherCase(OrderqueryBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (!isRefresh && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends both animations whatever the outcome, so a failed or rejected reply does
                // not leave the spinner running.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        String type = SPUtils.getString(getActivity(), "type");
        // Own logistics center and area users get their own orders. Every other stored type goes
        // to the customer and franchisee query.
        if (type.equals("ownLogistCenter") || type.equals("ownLogistArea")) {
            // The arguments are positional: document number, tab state, client name, an empty
            // value, states, date range, page, page size, cookie and delivery numbers. The page
            // size "10" matches showPage, where a reply shorter than 10 rows ends paging.
            AppNet.getOwnLogistSellerOrders(getActivity(), searchOne, state, searchTwo, "", searchFour, formatstart, formatend, "" + page, "10", cookie, searchThree, callback);
        } else {
            AppNet.getCustomAndFranchiserSellerOrders(getActivity(), searchOne, state, searchTwo, "", searchFour, formatstart, formatend, "" + page, "10", cookie, searchThree, callback);
        }
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String documentNo, String clientName, String deliverynums, String states) {
        formatstart = startTime;
        formatend = endTime;
        searchOne = documentNo;
        searchTwo = clientName;
        searchThree = deliverynums;
        searchFour = states;
        // autoRefresh runs the refresh listener, which sets isRefresh and pageNo again before
        // loading with the new filter.
        pageNo = 1;
        refreshLayout.autoRefresh();
    }
}
