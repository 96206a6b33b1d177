/*
 * Shows a paged list of agent bills filtered by a state string, fetched through AppNet with the
 * stored cookie. getInstance puts the state into the arguments, and initData reads it back each
 * time the fragment becomes visible. On the first visible call, initViews also wires the refresh
 * and load-more listeners and starts an automatic refresh. Both listeners set isRefresh and pageNo
 * and then call loadData, whose callback either replaces or appends rows and ends the matching
 * indicator. A failed load rolls pageNo back. Receiving an item through commitJs resets to page 1
 * and refreshes again.
 */
package com.zensano.zensano.activityorfragment.business.wldls.dldjs;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.DldjsBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class DldjsFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout ll;
    private String flag;
    private String cookie;
    private String state;
    /**
     * This flag decides whether loadData's result replaces the list or is appended to it.
     * rollbackPage also only acts when it is false.
     */
    private boolean isRefresh = true;
    /**
     * This is the 1-based page number sent to the server as a string.
     */
    private int pageNo = 1;
    private BaseRecyclerAdapter<DldjsBean.DataBean> mAdapter;
    private String formatstart = "";
    private String formatend = "";

    private String searchOne = "";
    private String searchTwo = "";

    public DldjsFragment() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    /**
     * The argument is stored under "state". No "flag" key is put here, so initData reads null for
     * flag unless a caller adds it.
     */
    public static DldjsFragment getInstance(String arg) {
        DldjsFragment fragment = new DldjsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * getArguments must be non-null, so the fragment has to be created through getInstance or
     * given arguments in some other way.
     */
    private void initData() {
        ll.setBackgroundColor(getResources().getColor(R.color.backgroundColor));
        Bundle bundle = getArguments();
        state = bundle.getString("state");
        flag = bundle.getString("flag");
        cookie = SPUtils.getString(getActivity(), "Cookie");
        gettime();
        initAdapter();
        // The inherited isFirst flag makes sure the listeners are wired and the first automatic
        // refresh is started only once, even though initData runs on every visible change.
        if (!isFirst) {
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        // The adapter is kept in mAdapter because loadData's callback calls refresh or loadMore on
        // it.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<DldjsBean.DataBean>(R.layout.dldjs_item) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final DldjsBean.DataBean model, int position) {
                holder.setText(R.id.ordernum, "代理单号：" + model.getNo());
                holder.setText(R.id.time, model.getBill_date());

                holder.setText(R.id.start_city, model.getStart_branch_name());
                holder.setText(R.id.end_city, model.getEnd_branch_name());

                holder.setText(R.id.zjs, model.getTotal_packing_quantity() + "");
                holder.setText(R.id.zzl, model.getTotal_weight() + "");
                holder.setText(R.id.ztj, model.getTotal_volume() + "");
                holder.setText(R.id.hczt, model.getTruck_state_text());
                holder.setText(R.id.state, model.getState_text());

                // State "6" has no receive action
                if (model.getState().equals("6")) {
                    holder.gone(R.id.js);
                } else {
                    holder.visible(R.id.js);
                    holder.getView(R.id.js).setOnClickListener(v -> commitJs(model.getId()));
                }

                // Tapping the detail area opens FreightdetailsActivity with the row's id and flag
                // "0".
                holder.getView(R.id.ll_detail).setOnClickListener(v -> startIntent(FreightdetailsActivity.class,"id",model.getId(),"flag","0"));
            }
        });
    }

    /**
     * On success this resets pageNo to 1 and calls autoRefresh, which triggers the refresh
     * listener so page 1 is loaded again. A non-OK response shows the server's text, and an error
     * is only logged.
     */
    final void commitJs(String id) {
        AppNet.branchRecivingShopTransportAgent(this, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("接收成功");
                pageNo = 1;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * This only undoes the load-more increment. For example, a failed load-more of page 3 sets
     * pageNo back to 2, while a failed refresh leaves it at 1.
     */
    private void rollbackPage() {
        if (!isRefresh && pageNo > 1) {
            pageNo -= 1;
        }
    }

    @Override
    protected void initView() {

    }

    private void initViews() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                isRefresh = false;
                // pageNo is advanced before the request and is rolled back if the request
                // fails.
                pageNo += 1;
                loadData(pageNo);
            });
        }

    }

    /**
     * The parameter shadows the field and is what gets sent. The request runs with its progress
     * display turned off.
     */
    private void loadData(int pageNo) {
        AppNet.getNetworkAgentReportToWarehouseShopTransportAgentList(getActivity(),"" + pageNo, cookie, state, new AppGsonCallback<DldjsBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(DldjsBean response, int id) {
                super.onResponseOK(response, id);
                List<DldjsBean.DataBean> listBeens = response.getData();
                // A missing list is treated as an empty page.
                try {
                    List<DldjsBean.DataBean> datas = listBeens != null ? listBeens : new ArrayList<DldjsBean.DataBean>();
                    // Fewer than 10 items means the last page
                    if (isRefresh) {
                        mAdapter.refresh(datas);
                        if (datas.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(datas);
                        if (datas.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                    Log.e("OkHttpRequest", e.toString());
                }
            }

            // Both indicators are closed whatever path the response took, so neither the refresh
            // nor the load-more indicator is left running.
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                rollbackPage();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            // A non-OK response is handled like an error: the page is rolled back and both
            // indicators are ended.
            @Override
            public void onResponseOtherCase(DldjsBean response, int id) {
                super.onResponseOtherCase(response, id);
                rollbackPage();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    /**
     * This stores the chosen dates and the two search strings and resets pageNo to 1. autoRefresh
     * then fires the refresh listener, which sets page 1 again and calls loadData.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        pageNo = 1;
        formatstart = startTime;
        formatend = endTime;
        searchOne = Waybill;
        searchTwo = Dispatch;
        refreshLayout.autoRefresh();
    }

    /**
     * This sets formatstart to seven days before now and formatend to today, both in yyyy-MM-dd
     * form. Calendar.add carries across month boundaries, so the 3rd minus 7 days lands in the
     * previous month. Because initData calls this on every visible change, dates chosen through
     * onSelectSureDay are overwritten when the fragment is shown again.
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date nextDate = new Date();    //往前推7天并赋值给nextDate

        Calendar calendar = Calendar.getInstance();       //得到日历

        calendar.setTime(dNow);//把当前时间赋给日历

        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天

        nextDate = calendar.getTime();   //得到前7天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(nextDate);//格式化为需要的格式
        formatend = sdf.format(dNow);//格式化为需要的格式
    }
}
