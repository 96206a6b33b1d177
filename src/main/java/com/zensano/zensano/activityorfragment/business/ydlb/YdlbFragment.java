/*
 * Shows one state tab of waybills as a paged, pull-to-refresh list and opens a waybill on tap.
 * Setup waits until the page is first visible. It fixes the state, the role and a default
 * seven-day date range, and after that the refresh layout's listeners call loadData. The Filter
 * and FilterWaybillReceiving callbacks either replace the date range and search texts or just
 * reload. Every reload starts again at page 1.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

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
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.LogisticStrackBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.interfaces.FilterWaybillReceiving;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 运单列表: one state tab of waybills ("0" 全部 … "4" 已签收), 10 a page. The list endpoint follows the
 * role: carrier, own logistics centre/area, or branch (network agent). A row opens the waybill detail.
 */
public class YdlbFragment extends BaseLazyFragment implements Filter, FilterWaybillReceiving {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Built in initAdapter; every load hands its page of data to this adapter's showPage.
     */
    private BaseRecyclerAdapter<LogisticStrackBean.DataBean> mAdapter;
    /**
     * Tab state from getInstance, sent as the first filter of every list request.
     */
    private String state;
    private String cookie;
    /**
     * Role read once, on the first showing; it picks the endpoint in loadData.
     */
    private String type;
    /**
     * True for a pull-down load of page 1 and false for a load-more; it goes to showPage with the
     * data.
     */
    private boolean isRefresh = true;
    /**
     * Last page requested. Load-more raises it before the request, and a failed load lowers it
     * back.
     */
    private int pageNo = 1;
    /**
     * Date range sent with every request. gettime sets the default, and onSelectSureDay replaces
     * it.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Search texts from the filter. Their position in the request depends on the role's endpoint.
     */
    private String searchOne = "";
    private String searchTwo = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydlb;
    }

    /**
     * Stores the tab state under "state" for initData; a fragment made with the plain constructor
     * has no arguments to read.
     */
    public static YdlbFragment getInstance(String args) {
        YdlbFragment fragment = new YdlbFragment();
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
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The adapter, listeners and the first load are set up only the first time the page shows.
        if (!isFirst) {
            state = getArguments().getString("state");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            type = SPUtils.getString(getActivity(), "type");
            // The default range must be set before initViews, because its autoRefresh sends the
            // first request with that range.
            gettime();
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<LogisticStrackBean.DataBean>(R.layout.ydlb_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, LogisticStrackBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "货运单号：" + bean.getBill_no());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.start_city, "起运站：" + bean.getConsignment_station_name());
                holder.setText(R.id.end_city, "到达站：" + bean.getReceiving_station_name());
                holder.setText(R.id.fhdw, "发货单位：" + bean.getConsigner_name());
                holder.setText(R.id.shdw, "收货单位：" + bean.getConsignee_name());
                holder.setText(R.id.hwjs, "件数：" + bean.getTotal_packing_quantity());
                holder.setText(R.id.state, bean.getOrder_state());
                // A row tap opens FreightdetailsActivity with the row's id and flag "0".
                holder.getView(R.id.ll_item).setOnClickListener(v ->
                        startIntent(FreightdetailsActivity.class, "id", bean.getId(), "flag", "0"));
            }
        });
    }

    private void initViews() {
        // Pull-down starts over at page 1 as a refresh; pull-up asks for the next page as an
        // append.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            isRefresh = true;
            pageNo = 1;
            loadData(pageNo);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            isRefresh = false;
            loadData(++pageNo);
        });
        // autoRefresh fires the refresh listener, which makes the first request.
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        AppGsonCallback<LogisticStrackBean> callback = new AppGsonCallback<LogisticStrackBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(LogisticStrackBean response, int id) {
                super.onResponseOK(response, id);
                // A response can arrive after unbind has set refreshLayout to null; it is dropped
                // then.
                if (refreshLayout == null) {
                    return;
                }
                mAdapter.showPage(response.getData(), isRefresh, refreshLayout, noData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Undoes the load-more step so the next pull retries the same page. At pageNo 2,
                // load-more makes it 3, and a failure sets it back to 2. The pageNo == page test
                // leaves it alone if a refresh has reset it to 1 meanwhile.
                if (page > 1 && pageNo == page) {
                    pageNo--;
                }
            }

            @Override
            public void onResponseOtherCase(LogisticStrackBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Same rollback when the server answers with a non-OK case.
                if (page > 1 && pageNo == page) {
                    pageNo--;
                }
            }

            @Override
            public void onAfter(int id) {
                // Ends both indicators, whichever of them this load started.
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // Carrier and the two own-logistics roles have their own endpoints; every other role uses
        // the branch list. The logistics area call puts "" in the second search slot and sends
        // searchTwo after the date range, so its argument order differs from the other two.
        if (type.equals("carrier")) {
            AppNet.getCarrierShopOrderList(getActivity(), state, searchOne, searchTwo, formatstart, formatend, cookie, "" + page, "10", callback);
        } else if (type.equals("ownLogistCenter") || type.equals("ownLogistArea")) {
            AppNet.getLogistAreaShopOrderList(getActivity(), state, searchOne, "", formatstart, formatend, searchTwo, cookie, "" + page, "10", callback);
        } else {
            AppNet.getBranchShopOrderAndOrderByBillDateList(getActivity(), state, searchOne, searchTwo, formatstart, formatend, cookie, "" + page, "10", callback);
        }
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        formatstart = startTime;
        formatend = endTime;
        searchOne = Waybill;
        searchTwo = Dispatch;
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    /**
     * The same default range as YdlbActivity: the seven days before today up to today.
     */
    public void gettime() {
        // Calendar.add rolls the month and year over as needed, so seven days before the 3rd lands
        // in the previous month. Both ends are formatted as dates only, with no time.
        Date dNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(calendar.getTime());
        formatend = sdf.format(dNow);
    }

    @Override
    public void onLoad() {
        pageNo = 1;
        refreshLayout.autoRefresh();
    }
}
