/*
 * Shows a paged list of exception reports for one order, ten rows per page. The order id goes from
 * getInstance into the arguments bundle and then into args. On becoming visible, initData builds
 * or reattaches the adapter and, the first time, starts the refresh layout. The layout's refresh
 * and load-more listeners call getExceptionList, and one shared callback fills the adapter and
 * closes the indicators. A String event on EventBus, received between onAttach and onDestroy,
 * reloads the list from page 1.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityDetailsActivity;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityOfeportingActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.AbnormallyReportBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreightdetailsTwoFragment extends BaseLazyFragment {
    @Bind(R.id.shanbao)
    TextView shanbao;
    private String args;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * pageNo is the 1-based page last requested. isRefresh tells the shared callback whether to
     * replace the rows (true) or append them (false).
     */
    private int pageNo = 1;
    private boolean isRefresh = true;
    private BaseRecyclerAdapter<AbnormallyReportBean.DataBean> mAdapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_freightdetails_two_fragment;
    }

    @Override
    protected void initView() {

    }

    /**
     * The order id is kept in the arguments bundle, which is restored with the fragment, and
     * initData reads it from there.
     */
    public static FreightdetailsTwoFragment getInstance(String args) {
        FreightdetailsTwoFragment mFragment = new FreightdetailsTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        mFragment.setArguments(bundle);
        return mFragment;

    }

    /**
     * This runs on every visibility change. The adapter is built once and kept with its rows, and
     * the refresh listeners and the first auto-refresh are set up only once.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) initData();
    }

    private void initData() {
        args = getArguments().getString("args");
        if (mAdapter == null) {
            initAdapter();
        } else if (recyclerView.getAdapter() != mAdapter) {
            recyclerView.setAdapter(mAdapter);
        }
        if (!isFirst) {
            initViews();
            isFirst = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
   //这个回调方法在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void sbsuccess(String flah) {
        pageNo = 1;
        refreshLayout.autoRefresh();
    }
    private void initViews() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();//第一次进入触发自动刷新
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            // Load-more advances the page before sending the request. For example, from page 2 it
            // asks for page 3; if that fails, the error handlers step back to 2 so the next
            // load-more asks for page 3 again.
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });

        }
    }

    private void initAdapter() {
        // Each row shows the report number, date, content, creator and state. Tapping the row's
        // states view opens AbnormalityDetailsActivity with that row's id under "id".
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<AbnormallyReportBean.DataBean>(R.layout.abnormallyreport_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, AbnormallyReportBean.DataBean bean, int position) {
                holder.setText(R.id.name, "异常单号："+bean.getNo());
                holder.setText(R.id.time, bean.getCreate_date());
                holder.setText(R.id.sbnr, "上报内容："+bean.getReport_content());
                holder.setText(R.id.cjr, "创建人："+bean.getReport_man_nickname());
                holder.setText(R.id.state, bean.getState());
                holder.getView(R.id.states).setOnClickListener(v -> {
                    String exceptionId = bean.getId();
                    startIntent(AbnormalityDetailsActivity.class, "id", exceptionId);

                });
            }
        });
    }

    private void loadData(int pos) {
        // The page size "10" matches the under-10 test in onResponseOK, which marks the last page.
        getExceptionList(args, "" + pos, "10");
    }
    public void getExceptionList(String orderId, String pageNo, String pageSize) {

        // The fixed "" and "2" arguments are sent along with the order id, the page and the Cookie
        // string saved through SPUtils.
        AppNet.getExceptionList(getActivity(), orderId, "", "2", pageNo, pageSize, SPUtils.getString(getActivity(), "Cookie"), new AppGsonCallback<AbnormallyReportBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(AbnormallyReportBean response, int id) {
                super.onResponseOK(response, id);
                List<AbnormallyReportBean.DataBean> data = response.getData();
                // The response can arrive after unbind has set refreshLayout to null; in that case
                // nothing is updated.
                if (refreshLayout == null) return;
                try {
                    List<AbnormallyReportBean.DataBean> data1 = data != null ? data : new ArrayList<>();
                    if (isRefresh) {
                        mAdapter.refresh(data1);
                        // Fewer than 10 rows means this was the last page. For example, a refresh
                        // that returns 7 rows shows them and ends with no more data, so load-more
                        // stops.
                        if (data1.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(data1);
                        if (data1.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                    Log.e("onResponseOK", e.toString());
                }
            }

            @Override
            public void onAfter(int id) {
                // Both indicators are closed here, so the one that started the request ends
                // whichever path the response took.
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError", e.toString());
                // Only a failed load-more undoes its page increment, because a refresh has already
                // reset to page 1.
                if (!isRefresh && FreightdetailsTwoFragment.this.pageNo > 1) {
                    FreightdetailsTwoFragment.this.pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(AbnormallyReportBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (!isRefresh && FreightdetailsTwoFragment.this.pageNo > 1) {
                    FreightdetailsTwoFragment.this.pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick(R.id.shanbao)
    public void onViewClicked() {
        // Opens the reporting screen, passing the order id under the key "type".
        startIntent(AbnormalityOfeportingActivity.class, "type", args);
    }

}
