/*
 * Shows one paged list of early-warning records inside a lazily loaded tab; the "flag" argument
 * chooses which kind. The first time the tab becomes visible, initData reads the flag and the
 * session cookie, sets the default date range, builds the matching adapter and starts a refresh.
 * The refresh and load-more listeners both call loadData, which passes page, size, search strings,
 * dates and cookie to one of two AppNet calls. The ListCallback subclass hands results to show and
 * rolls pageNo back on failure. onSelectSureDay, from the Filter interface, replaces the query and
 * reloads from page 1.
 */
package com.zensano.zensano.activityorfragment.business.yjts;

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
import com.zensano.zensano.activityorfragment.business.ddcx.NodeStateActivity;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.WarninghintsBean;
import com.zensano.zensano.bean.WarninghintsSellerBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 预警提示: "Waybill" lists the early-warning freight bills (a row opens the bill detail), "Order" the
 * early-warning sales-order lines (a row opens their node states). 10 a page.
 */
public class YjtsFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Only the adapter that matches flag is created and the other stays null. loadData makes the
     * same flag test, so it never uses the null one.
     */
    private BaseRecyclerAdapter<WarninghintsBean.DataBean> waybillAdapter;
    private BaseRecyclerAdapter<WarninghintsSellerBean.DataBean> orderAdapter;
    private String flag;
    private String cookie;
    /**
     * True when the request in flight replaces the list (refresh), false when it appends (load
     * more). show and ListCallback read the current value when the response arrives.
     */
    private boolean isRefresh = true;
    /**
     * The page last requested, starting at 1. Load more increments it before sending, and a failed
     * load more decrements it again.
     */
    private int pageNo = 1;
    /**
     * Date bounds in yyyy-MM-dd form. gettime sets them on first show and onSelectSureDay replaces
     * them.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Search strings from the filter, sent unchanged with every request; empty until
     * onSelectSureDay sets them.
     */
    private String searchOne = "";
    private String searchTwo = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts_list;
    }

    /**
     * The list kind is stored in the arguments bundle, so it is kept when the system recreates the
     * fragment.
     */
    public static YjtsFragment getInstance(String args) {
        YjtsFragment fragment = new YjtsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every visibility change; initData itself makes sure setup happens only once.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // isFirst becomes true after the first setup, so returning to the tab keeps its list
        // instead of rebuilding it.
        if (!isFirst) {
            flag = getArguments().getString("flag");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            // gettime must run before initViews, because initViews starts the first request and
            // that request sends formatstart and formatend.
            gettime();
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Any flag other than "Waybill" gets the sales-order layout and adapter.
        if (flag.equals("Waybill")) {
            recyclerView.setAdapter(waybillAdapter = new BaseRecyclerAdapter<WarninghintsBean.DataBean>(R.layout.yjts_item) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, WarninghintsBean.DataBean bean, int position) {
                    holder.setText(R.id.ordernum, "运单号：" + bean.getBill_no());
                    holder.setText(R.id.time, bean.getBill_date());
                    holder.setText(R.id.start_city, "起运站：" + bean.getConsignment_station_name());
                    holder.setText(R.id.end_city, "到达站：" + bean.getReceiving_station_name());
                    holder.setText(R.id.shdw, "收货单位：" + bean.getConsignee_name());
                    holder.setText(R.id.tv_arrive_date, "预计到达：" + bean.getEstimated_arrive_date());
                    holder.setText(R.id.state, bean.getOrder_state());
                    // Opens the freight bill detail for this row's id, with a fixed "flag" of "0".
                    holder.getView(R.id.ll_item).setOnClickListener(v ->
                            startIntent(FreightdetailsActivity.class, "id", bean.getId(), "flag", "0"));
                }
            });
        } else {
            recyclerView.setAdapter(orderAdapter = new BaseRecyclerAdapter<WarninghintsSellerBean.DataBean>(R.layout.yjts_order_item) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, WarninghintsSellerBean.DataBean bean, int position) {
                    holder.setText(R.id.ordernum, "销售订单号：" + bean.getNo());
                    holder.setText(R.id.time, "预交日期：" + bean.getCommitted_date());
                    holder.setText(R.id.goodnum, "商品编码：" + bean.getGoods_code());
                    holder.setText(R.id.goodname, "商品名称：" + bean.getGoods_name());
                    holder.setText(R.id.tv_quantity, "数量：" + bean.getQuantity());
                    holder.setText(R.id.state, bean.getState_text());
                    holder.getView(R.id.ll_item).setOnClickListener(v ->
                            startIntent(NodeStateActivity.class, "id", bean.getId()));
                }
            });
        }
    }

    private void initViews() {
        // A pull or an autoRefresh resets to page 1 and marks the response as a replacement.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            isRefresh = true;
            pageNo = 1;
            loadData(pageNo);
        });
        // Increments pageNo before the call: with pages 1 and 2 shown, this asks for page 3.
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            isRefresh = false;
            loadData(++pageNo);
        });
        // Fires the refresh listener above, so the first load takes the same path as a pull.
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        if (flag.equals("Waybill")) {
            // Both calls take the same arguments: page as a string, page size, the two search
            // strings, the date range and the cookie.
            AppNet.getEarlyWaringShopOrder(getActivity(), "" + page, "10", searchOne, searchTwo, formatstart, formatend, cookie,
                    new ListCallback<WarninghintsBean>() {
                        @Override
                        public void onResponseOK(WarninghintsBean response, int id) {
                            super.onResponseOK(response, id);
                            // response.getData() is passed to show as it is; show uses isRefresh
                            // to decide between replacing and appending.
                            show(waybillAdapter, response.getData());
                        }
                    });
        } else {
            AppNet.getEarlyWaringSellerOrder(getActivity(), "" + page, "10", searchOne, searchTwo, formatstart, formatend, cookie,
                    new ListCallback<WarninghintsSellerBean>() {
                        @Override
                        public void onResponseOK(WarninghintsSellerBean response, int id) {
                            super.onResponseOK(response, id);
                            show(orderAdapter, response.getData());
                        }
                    });
        }
    }

    /**
     * Replaces (refresh) or extends (load more) the list, unless the page is gone.
     */
    private <T> void show(BaseRecyclerAdapter<T> adapter, List<T> data) {
        // The view binder nulls refreshLayout when the views are unbound, so a response that
        // arrives after that changes nothing.
        if (refreshLayout != null) {
            adapter.showPage(data, isRefresh, refreshLayout, noData);
        }
    }

    /**
     * Ends the refresh or load-more whatever the outcome.
     */
    private class ListCallback<B extends BaseBean> extends AppGsonCallback<B> {
        ListCallback() {
            super(new RequestModel(getActivity()).setShowProgress(false));
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            Log.e("OkHttpRequest", e.toString());
            // Example: pages 1 to 3 are shown and load more raises pageNo to 4. The call fails, so
            // pageNo returns to 3 and the next load more asks for page 4 again. A failed refresh
            // leaves pageNo at 1.
            if (!isRefresh) {
                pageNo--;
            }
        }

        @Override
        public void onResponseOtherCase(B response, int id) {
            super.onResponseOtherCase(response, id);
            // The same rollback applies to responses routed to onResponseOtherCase instead of
            // onResponseOK.
            if (!isRefresh) {
                pageNo--;
            }
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            // Calling both finish methods covers whichever gesture started the request, without
            // tracking which one it was. The null check skips them once the views are unbound.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // Stores the new query. autoRefresh then runs the refresh listener, which sets isRefresh
        // and loads page 1 with these values.
        formatstart = startTime;
        formatend = endTime;
        searchOne = Waybill;
        searchTwo = Dispatch;
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    /**
     * YjtsActivity's default range: the seven days before today up to today.
     */
    public void gettime() {
        Date dNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        // Calendar.add handles month and year rollover. Both ends use the device's default time
        // zone.
        calendar.add(Calendar.DATE, -7);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(calendar.getTime());
        formatend = sdf.format(dNow);
    }
}
