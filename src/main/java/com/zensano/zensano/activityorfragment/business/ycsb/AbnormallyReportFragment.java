/*
 * Shows a paged, pull-to-refresh list of exception reports and opens one on tap. Setup waits until
 * the page is first visible. After that, the refresh layout's listeners drive loadData, which
 * keeps pageNo in step with the pages actually loaded. The fragment stays on the EventBus from
 * attach to destroy, so a report sent from another screen reloads page 1.
 */
package com.zensano.zensano.activityorfragment.business.ycsb;

import android.content.Context;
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
import com.zensano.zensano.bean.AbnormallyReportBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;


import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 异常上报 list: exceptions I reported ("1") or that notify me ("0"), 10 a page. A row opens the
 * exception detail; a String posted on the EventBus (after a new report) reloads the list.
 */
public class AbnormallyReportFragment extends BaseLazyFragment {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Built in initAdapter; every load hands its page of data to this adapter's showPage.
     */
    private BaseRecyclerAdapter<AbnormallyReportBean.DataBean> mAdapter;
    /**
     * Filter stored by getInstance and sent as the second argument of getExceptionList.
     */
    private String type;
    private String cookie;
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

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_abnormally_report;
    }

    /**
     * Stores the filter under "type" for initData. A fragment made with the plain constructor has
     * no arguments, and initData would fail on them.
     */
    public static AbnormallyReportFragment getInstance(String args) {
        AbnormallyReportFragment fragment = new AbnormallyReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every showing; the isFirst flag turns all calls after the first into no-ops.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The adapter, listeners and the first load are set up only the first time the page shows.
        if (!isFirst) {
            type = getArguments().getString("type");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<AbnormallyReportBean.DataBean>(R.layout.abnormally_report_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, AbnormallyReportBean.DataBean bean, int position) {
                holder.setText(R.id.name, "异常单号：" + bean.getNo());
                holder.setText(R.id.time, bean.getCreate_date());
                holder.setText(R.id.sbnr, "上报内容：" + bean.getReport_content());
                holder.setText(R.id.cjr, "创建人：" + bean.getReport_man_nickname());
                holder.setText(R.id.state, bean.getState());
                // A row tap opens AbnormalityDetailsActivity with the row's id under "id".
                holder.getView(R.id.ll_item).setOnClickListener(v ->
                        startIntent(AbnormalityDetailsActivity.class, "id", bean.getId()));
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
        // autoRefresh fires the refresh listener above, which makes the first request.
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        AppGsonCallback<AbnormallyReportBean> callback = new AppGsonCallback<AbnormallyReportBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(AbnormallyReportBean response, int id) {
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
                // Undoes the load-more step so the next pull asks for the same page again. At
                // pageNo 2, load-more makes it 3, and a failure sets it back to 2. The pageNo ==
                // page test leaves it alone if a refresh has reset it to 1 in the meantime.
                if (page > 1 && pageNo == page) {
                    pageNo = page - 1;
                }
            }

            @Override
            public void onResponseOtherCase(AbnormallyReportBean response, int id) {
                // Same rollback when the server answers with a non-OK case.
                super.onResponseOtherCase(response, id);
                if (page > 1 && pageNo == page) {
                    pageNo = page - 1;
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
        // Ten rows a page; the page number is sent as text.
        AppNet.getExceptionList(getActivity(), "", type, "", "" + page, "10", cookie, callback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDestroy keeps sbsuccess receiving events for the
        // fragment's whole life, even while another tab is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sbsuccess(String flag) {
        // Ignored before the first showing, because that showing loads page 1 anyway. Otherwise it
        // reloads from page 1 through the refresh listener.
        if (refreshLayout != null && isFirst) {
            pageNo = 1;
            refreshLayout.autoRefresh();
        }
    }
}
