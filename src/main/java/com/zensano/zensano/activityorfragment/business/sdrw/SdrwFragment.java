/*
 * Lists delivery tasks for one state in a lazily built page. The first time it is shown, it reads
 * its state argument and the cookie, sets a default date range with gettime, builds the adapter
 * and hooks up the refresh layout, whose autoRefresh performs the first load. Refresh and
 * load-more share pageNo and isRefresh with loadData, which rolls back a failed load-more page.
 * Filter results come in through onSelectSureDay and restart the list at page 1.
 */
package com.zensano.zensano.activityorfragment.business.sdrw;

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
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 送达任务: the driver's delivery tasks, pending ("0") or done ("1"), 10 a page, filtered by date only.
 * A row opens the bill's detail.
 */
public class SdrwFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    private BaseRecyclerAdapter<SdrwBean.DataBean> mAdapter;
    /**
     * Sent with every list request to select which tasks this page lists.
     */
    private String state;
    private String cookie;
    private boolean isRefresh = true;
    private int pageNo = 1;
    private String formatstart = "";
    private String formatend = "";
    private String searchOne = "";
    private String searchTwo = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sdrw;
    }

    public static SdrwFragment getInstance(String args) {
        SdrwFragment fragment = new SdrwFragment();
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
            // gettime runs before initViews, so the first load already carries a date range.
            gettime();
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<SdrwBean.DataBean>(R.layout.sdrw_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SdrwBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "单号：" + bean.getNo());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.start_city, "起运站：" + bean.getStart_branch_name());
                holder.setText(R.id.end_city, "到达站：" + bean.getEnd_branch_name());
                holder.setText(R.id.hwjs, "件数：" + bean.getTotal_packing_quantity());
                holder.setText(R.id.zzl, "重量：" + bean.getTotal_weight() + "  体积：" + bean.getTotal_volume());
                holder.setText(R.id.state, bean.getState_text());
                // Opens the bill's detail screen with its id and flag "0".
                holder.getView(R.id.ll_item).setOnClickListener(v ->
                        startIntent(FreightdetailsActivity.class, "id", bean.getId(), "flag", "0"));
            }
        });
    }

    private void initViews() {
        // A refresh resets to page 1; load-more increments pageNo first, so the page sent equals
        // pageNo.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            isRefresh = true;
            pageNo = 1;
            loadData(pageNo);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            isRefresh = false;
            loadData(++pageNo);
        });
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        AppGsonCallback<SdrwBean> callback = new AppGsonCallback<SdrwBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(SdrwBean response, int id) {
                super.onResponseOK(response, id);
                if (refreshLayout == null) {
                    return;
                }
                // A null refreshLayout means the view was unbound, so the reply is dropped;
                // otherwise showPage gets the rows and the isRefresh value at reply time.
                mAdapter.showPage(response.getData(), isRefresh, refreshLayout, noData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // The rollback keys on page > 1. A failed page 1 leaves pageNo at 1, while a
                // failed page 4 with pageNo still at 4 brings it back to 3, so the next load-more
                // asks for page 4 again.
                if (page > 1 && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onResponseOtherCase(SdrwBean response, int id) {
                super.onResponseOtherCase(response, id);
                // A reply on the other-case path rolls back the same way.
                if (page > 1 && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (refreshLayout != null) {
                    // Both animations are ended whichever one started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // Only the state, the page and the date range go into the request.
        AppNet.getListBranchCommissionOrder(getActivity(), cookie, state, "" + page, formatstart, formatend, callback);
    }

    /**
     * Stores the dialog's dates and search values, then autoRefresh reloads page 1 with the new
     * range.
     */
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
     * The host activity's default range: the seven days before today up to today.
     */
    public void gettime() {
        Date dNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        // Calendar.add carries across month and year ends, so on the 3rd of a month the start date
        // falls in the previous month. Both dates use the yyyy-MM-dd format.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(calendar.getTime());
        formatend = sdf.format(dNow);
    }
}
