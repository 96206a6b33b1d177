/*
 * Shows a paged list of waybill records fetched through AppNet.getListOrder, refreshed by pulling
 * and extended by loading more. getInstance stores its arguments in a bundle, and when the
 * fragment first becomes visible, initData reads the date range, installs the adapter and attaches
 * the refresh and load-more listeners. Those listeners call loadData with a page number. The
 * response callback either replaces or appends the adapter's rows, depending on isRefresh, and
 * marks the end of data when a page holds fewer than ten rows. onSelectSureDay, from the Filter
 * interface, replaces the date range and the two text filters and starts again from page one.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yybb;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.activityorfragment.business.wlbb.YdDetailActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdcxBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import okhttp3.Call;

public class YdcxFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_list)
    LinearLayout llList;
    /**
     * Page number of the last request; pages start at 1, and a failed load-more steps it back by
     * one.
     */
    private int pageNo = 1;
    /**
     * The date range and the two text filters are sent with every request; they stay empty until
     * the arguments or onSelectSureDay fill them.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    private BaseRecyclerAdapter<YdcxBean.DataBean> mAdapter;
    /**
     * True while the pending request is a pull-to-refresh and false for a load-more; the response
     * handler reads it to choose between replacing and appending rows.
     */
    private boolean isRefresh = true;
    private String args;
    private String cookie;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    @Override
    protected void initView() {

    }

    /**
     * The three values travel in the arguments bundle, and initData reads them back; the date
     * range is read only on the first visible change.
     */
    public static YdcxFragment getInstance(String args, String starttime, String endtime) {
        YdcxFragment fragment = new YdcxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private String zcid;
    private String type;

    /**
     * Runs on every visible change. It re-reads args and the stored cookie. The date range, the
     * adapter, listeners and the first auto refresh are set up only once, guarded by isFirst.
     */
    private void initData() {
        Bundle arguments = getArguments();
        args = arguments.getString("args");
        type = SPUtils.getString(getActivity(), "type");
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // Later visible changes skip this block, so a date range chosen through onSelectSureDay is
        // not overwritten by the one in the arguments.
        if (!isFirst) {
            formatstarts = arguments.getString("starttime");
            formatends = arguments.getString("endtime");
            // The adapter is created before initViews, so mAdapter is already set when any request
            // that initViews starts receives its response.
            initWlgzAdapter();
            initViews();
            isFirst = true;
        }
    }

    /**
     * Binds each record to a tycx_item row: sender and receiver each show a name followed by the
     * account in parentheses. Tapping a row opens YdDetailActivity with the record id under the
     * key "id".
     */
    private void initWlgzAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<YdcxBean.DataBean>(R.layout.tycx_item) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YdcxBean.DataBean bean, int position) {
                holder.setText(R.id.ydh, "运单号：" + bean.getBill_no());
                // The view is hidden for an empty or null value and made visible again otherwise,
                // because a recycled holder may still carry the previous row's visibility.
                if (TextUtils.isEmpty(bean.getOther_bill_no())) {
                    holder.gone(R.id.zbh);
                } else {
                    holder.visible(R.id.zbh);
                    holder.setText(R.id.zbh, "自编号：" + bean.getOther_bill_no());
                }
                holder.setText(R.id.start_city, bean.getConsignment_station_name());
                holder.setText(R.id.end_city, bean.getReceiving_station_name());
                holder.setText(R.id.fhf, bean.getConsigner_name() + "(" + bean.getConsigner_client_account() + ")");
                holder.setText(R.id.shf, bean.getConsignee_name() + "(" + bean.getConsignee_client_account() + ")");
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.hwjs, bean.getTotal_packing_quantity() + "件");
                holder.setText(R.id.hwmc, bean.getGoods_name());
                holder.setText(R.id.state, bean.getOrder_state_text());
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    startIntent(YdDetailActivity.class, "id", bean.getId());
                });
            }
        });
    }

    /**
     * Does nothing when the refresh layout was not bound; in that case no listeners are attached
     * and no load ever starts.
     */
    private void initViews() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                // A refresh always restarts at page 1, and the response then replaces the whole
                // list.
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                // The page advances before the request is sent; if the request fails, the error
                // handlers below step it back.
                pageNo = pageNo + 1;
                loadData(pageNo);
            });
        }
    }

    /**
     * Requests page pos with a page size of "10", the current date range and the two filters; the
     * remaining filter arguments are sent as empty strings.
     */
    private void loadData(int pos) {
        AppNet.getListOrder(YdcxFragment.this, pos + "", cookie, "10", formatstarts, formatends, Waybills, Dispatchs, "", "", "", "", "", "", new AppGsonCallback<YdcxBean>(new RequestModel(getActivity()).setShowProgress(false)) {

            @Override
            public void onResponseOK(YdcxBean response, int id) {
                super.onResponseOK(response, id);
                List<YdcxBean.DataBean> data = response.getData();
                try {
                    List<YdcxBean.DataBean> items = data;
                    if (isRefresh) {
                        mAdapter.refresh(items);
                        // A page shorter than the page size of 10 means no further rows. For
                        // example, 7 items on a refresh finish with no more data, so load-more
                        // stays off until the next refresh.
                        if (items.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(items);
                        if (items.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(YdcxBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Only a failed load-more is rolled back, and only if no newer request has moved
                // pageNo. For example, page 3 failing while pageNo is 3 sets it to 2, so the next
                // load-more asks for page 3 again.
                if (!isRefresh && pageNo == pos) {
                    pageNo = pos - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Same rollback as for an unexpected response, so a network error does not skip a
                // page.
                if (!isRefresh && pageNo == pos) {
                    pageNo = pos - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // autoRefresh fires the refresh listener, which sets isRefresh and page 1 again and loads
        // with the new filters.
        pageNo = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        refreshLayout.autoRefresh();
    }
}
