/*
 * Lists freight bills for one signing tab, with the key passed through getInstance. The first time
 * the page becomes visible, initData sets up the cookie, a one-month date range, the adapter and
 * the refresh listeners, then auto-refreshes. loadData sends the tab key straight to
 * getShopOrderList and shares pageNo and isRefresh with its callback. Each row's buttons depend on
 * the tab. onSelectSureDay and onLoad both restart from page 1 via auto-refresh.
 */
package com.zensano.zensano.activityorfragment.business.hydqs;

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
import com.zensano.zensano.bean.ReceiveordersBean;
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
 * 货运单签收: freight bills to sign for, in the tabs "-1" 全部, "0" 待签收 and "1" 已签收, 10 a page. A bill
 * waiting for signature opens the sign-off form, a signed one the evaluation; both report back to
 * HydqsActivity (request code 255). A row opens the freight-bill detail.
 */
public class HydqsFragment extends BaseLazyFragment implements Filter, FilterWaybillReceiving {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    private BaseRecyclerAdapter<ReceiveordersBean.DataBean> mAdapter;
    /**
     * Tab key from the arguments, sent as-is to the server. It also picks which row button is
     * shown.
     */
    private String state;
    /**
     * Session cookie, read once on first show and sent with every list request.
     */
    private String cookie;
    private boolean isRefresh = true;
    /**
     * Page last requested. Load-more pre-increments it, and a failed load-more rolls it back.
     */
    private int pageNo = 1;
    /**
     * yyyy-MM-dd bounds. gettime fills them on first show, and onSelectSureDay replaces them.
     */
    private String formatstart = "";
    private String formatend = "";
    private String searchOne = "";
    private String searchTwo = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hydqs;
    }

    /**
     * Stores the tab key under "state", where initData reads it back.
     */
    public static HydqsFragment getInstance(String args) {
        HydqsFragment fragment = new HydqsFragment();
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
            // Must run before initViews, whose auto-refresh sends the first request with these
            // dates.
            gettime();
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<ReceiveordersBean.DataBean>(R.layout.hydqs_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ReceiveordersBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "货运单号：" + bean.getBill_no());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.start_city, "起运站：" + bean.getConsignment_station_name());
                holder.setText(R.id.end_city, "到达站：" + bean.getReceiving_station_name());
                holder.setText(R.id.fhdw, "发货单位：" + bean.getConsigner_name());
                holder.setText(R.id.shdw, "收货单位：" + bean.getConsignee_name());
                holder.setText(R.id.hwjs, "件数：" + bean.getTotal_packing_quantity());
                holder.setText(R.id.state, bean.getOrder_state());
                // Both buttons are set on every bind because the row's views are reused. The
                // choice depends only on the tab, and any key other than "0" or "1" hides both.
                if (state.equals("0")) {
                    holder.visible(R.id.tv_sign);
                    holder.gone(R.id.tv_evaluate);
                    // The click captures this row's bean, so a reused row opens the form for the
                    // bill it shows now.
                    holder.getView(R.id.tv_sign).setOnClickListener(v -> showSignAgreementActivity.inActivityDialog(getActivity(), bean));
                } else if (state.equals("1")) {
                    holder.gone(R.id.tv_sign);
                    holder.visible(R.id.tv_evaluate);
                    holder.getView(R.id.tv_evaluate).setOnClickListener(v -> EvaluateAgreementAvtivity.inActivityDialog(getActivity(), bean));
                } else {
                    holder.gone(R.id.tv_sign);
                    holder.gone(R.id.tv_evaluate);
                }
                // Opens the detail with the bill id and flag "0".
                holder.getView(R.id.ll_item).setOnClickListener(v ->
                        startIntent(FreightdetailsActivity.class, "id", bean.getId(), "flag", "0"));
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
            // Pre-increment: with pageNo at 1, this requests page 2 and leaves pageNo at 2 for the
            // rollback check.
            loadData(++pageNo);
        });
        // Fires the refresh listener above, which makes the first request.
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        // page is fixed for this call, but isRefresh and pageNo are read when the callback runs.
        AppGsonCallback<ReceiveordersBean> callback = new AppGsonCallback<ReceiveordersBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(ReceiveordersBean response, int id) {
                super.onResponseOK(response, id);
                // Drops a response that arrives after unbind has cleared the view fields.
                if (refreshLayout == null) {
                    return;
                }
                mAdapter.showPage(response.getData(), isRefresh, refreshLayout, noData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Rollback example: a load-more of page 3 fails while pageNo is 3, so pageNo
                // becomes 2 and the next load-more asks for 3 again. A failed refresh leaves it
                // alone.
                if (!isRefresh && pageNo == page) {
                    pageNo--;
                }
            }

            @Override
            public void onResponseOtherCase(ReceiveordersBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Same rollback when the server answers but not with success.
                if (!isRefresh && pageNo == page) {
                    pageNo--;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Both finish calls run because either gesture may have started this request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // The date range and search fields come before the page here, with a page size of "10".
        AppNet.getShopOrderList(getActivity(), state, formatstart, formatend, searchOne, searchTwo, "" + page, "10", cookie, callback);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        formatstart = startTime;
        formatend = endTime;
        searchOne = Waybill;
        searchTwo = Dispatch;
        pageNo = 1;
        // The refresh listener sets pageNo to 1 again and reloads with the new filters.
        refreshLayout.autoRefresh();
    }

    /**
     * The host activity's default range: the month before today up to today.
     */
    public void gettime() {
        Date dNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        // Calendar clamps the day when the previous month is shorter, so a start on the 31st can
        // land on the 30th or earlier.
        calendar.add(Calendar.MONTH, -1);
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
